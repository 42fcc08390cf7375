/*
 * Pairs each tab RadioButton with a fragment page at the same list index, and keeps the ViewPager
 * and the radio tabs in step in both directions. A tab click looks up the tab's index and moves
 * the pager there. A page change checks the tab at the new index and then tells the optional
 * OnPagerChangerListener. Because the two lists run in parallel, each add and each remove has to
 * touch both lists at the same index.
 */
package com.galsalin.qps.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.galsalin.qps.user.UserFragment;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener,View.OnClickListener {
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private final ArrayList<RadioButton> mTabs = new ArrayList<>();
    private final ViewPager mViewPager;
    private OnPagerChangerListener mOnPagerChangerListener;


    public TabPagerAdapter(FragmentManager pManager, ViewPager pViewPager) {
        super(pManager);
        this.mViewPager = pViewPager;
    }

    /**
     * 监听器
     */
    public interface OnPagerChangerListener {
        void onPageSelected(int position);
    }

    public void setOnPagerChangerListener(OnPagerChangerListener pOnPagerChangerListener) {
        this.mOnPagerChangerListener = pOnPagerChangerListener;
    }

    /**
     * 移除Tab和Fragment
     *
     * @param tab
     */
    public void removeTab(RadioButton tab) {
        // indexOf gives -1 for a tab that was never added, and in that case neither list changes.
        int index = mTabs.indexOf(tab);
        if(index != -1) {
            mFragmentList.remove(index);
            mTabs.remove(index);
        }
    }

    /**
     * 添加一个Tab
     *
     * @param tab      Tab
     * @param fragment fragment
     */
    public void addTab(RadioButton tab, Fragment fragment) {
        // Registering here is what makes onClick receive this tab, and the order of addTab calls
        // fixes each page's index.
        tab.setOnClickListener(this);
        mFragmentList.add(fragment);
        mTabs.add(tab);
    }

    /**
     * 释放item
     *
     * @param container
     * @param position
     * @param object
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
        mFragmentList.remove(position);
        mTabs.remove(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Index 3 must hold a UserFragment, because any other fragment there makes this cast throw
        // ClassCastException. Its onResume is called directly each time that page is selected.
        if (position == 3) {
            UserFragment fragment = (UserFragment) mFragmentList.get(position);
            fragment.onResume();
        }

        for (RadioButton button : mTabs) {
            button.setEnabled(false);
        }
        // Checks the tab that matches the page, so a swipe also updates the radio group.
        mTabs.get(position).setChecked(true);
        if (this.mOnPagerChangerListener != null) {
            this.mOnPagerChangerListener.onPageSelected(position);
        }
        for (RadioButton rButton : mTabs) {
            rButton.setEnabled(true);
        }

    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed whenever
        // notifyDataSetChanged is called, so pages are rebuilt from getItem.
        return POSITION_NONE;
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        int index = mTabs.indexOf(v);
        if (index != -1) {
            // The pager only moves when the tab's page isn't already current. Moving triggers
            // onPageSelected, which checks the tab and notifies the listener.
            if (this.mViewPager.getCurrentItem() != index) {
                this.mViewPager.setCurrentItem(index);
            }
        }
    }
}
