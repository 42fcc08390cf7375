/*
 * Base tab screen pairing four radio buttons with the pages of a ViewPager through
 * TabPagerAdapter. A floating checkbox opens an arc menu of publish actions. onCreateView binds
 * the views, builds the adapter and calls the subclass's fillData, whose addTab calls register
 * each page. It then hands the adapter to the pager as both adapter and page-change listener. Each
 * menu action sends a user without a session to login; otherwise it opens an upload or publish
 * screen. The two upload screens are started for a result, and a successful result opens the
 * user's depot or garage. Showing and hiding the menu animates each arc item between the fab's
 * position and its own.
 */
package com.galsalin.qps.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.CheckBox;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.arclayout.ArcLayout;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.carupload.CarUploadFragment;
import com.galsalin.qps.fittingupload.FittingUploadFragment;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.transport.BuyingPublishFragment;
import com.galsalin.qps.transport.TransportPublishFragment;
import com.galsalin.qps.user.UserDepotFragment;
import com.galsalin.qps.user.UserGarageFragment;
import com.galsalin.qps.util.AnimatorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础tab绑定fragment
 */
public abstract class TabFragment extends BaseFragment {

    @BindView(R.id.tab_rdo_1)
    protected RadioButton mRdo1;                           //tab按钮1
    @BindView(R.id.tab_rdo_2)
    protected RadioButton mRdo2;                           //tab按钮2
    @BindView(R.id.tab_rdo_3)
    protected RadioButton mRdo3;                           //tab按钮3
    @BindView(R.id.tab_rdo_4)
    protected RadioButton mRdo4;                           //tab按钮4
    @BindView(R.id.tab_pager)
    protected ViewPager mViewPager;                        //viewpager
    /**
     * Created in onCreateView before fillData, and must exist whenever addTab is called.
     */
    protected TabPagerAdapter mAdp;                       //adapter
    @BindView(R.id.arc_layout)
    ArcLayout arcLayout;
    /**
     * Its checked state tracks whether the arc menu is open.
     */
    @BindView(R.id.cb_tab)
    CheckBox fab;
    /**
     * Container made visible before items animate in, and made invisible only after they animate
     * out.
     */
    @BindView(R.id.menu_layout)
    View menuLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call must inflate and bind the views first, because the button, pager and
        // adapter lines below use the bound fields.
        View v = super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_tab);
        // The first tab starts selected, matching the pager's first page.
        mRdo1.setChecked(true);
        mAdp = new TabPagerAdapter(getChildFragmentManager(), mViewPager);
        fillData();
        // With four pages a limit of 3 keeps every page's fragment alive, so switching tabs does
        // not recreate them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mAdp);
        // The adapter also listens to page changes, presumably to keep the radio buttons in step
        // with swipes.
        mViewPager.setOnPageChangeListener(mAdp);
        return v;
    }

    public ViewPager getPager() {
        return mViewPager;
    }

    public TabPagerAdapter getAdapter() {
        return mAdp;
    }

    //填充页面的操作请放置在此方法,请调用addTab添加Fragment
    protected abstract void fillData();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.cb_tab, R.id.tab_ll_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn1:
                // With no session the user is sent to login and the fab is unchecked. hideMenu is
                // not called on this path, so the menu stays shown.
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    fab.setChecked(false);
                    break;
                }
                // Request code 1 ties this screen's OK result to opening UserDepotFragment in
                // onActivityResult.
                SharedFragmentActivity.startFragmentActivityForResult(this, FittingUploadFragment.class, 1, null);
                hideMenu();
                fab.setChecked(false);
                break;
            case R.id.btn2:
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    fab.setChecked(false);
                    break;
                }
                // Request code 2 ties this screen's OK result to opening UserGarageFragment.
                SharedFragmentActivity.startFragmentActivityForResult(this, CarUploadFragment.class, 2, null);
                hideMenu();
                fab.setChecked(false);
                break;
            case R.id.btn3:
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    fab.setChecked(false);
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // Same screen and request code as btn2, but with type 1 in the arguments.
                SharedFragmentActivity.startFragmentActivityForResult(this, CarUploadFragment.class, 2, bundle);
                hideMenu();
                fab.setChecked(false);
                break;
            case R.id.btn4:
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    fab.setChecked(false);
                    break;
                }
                // Publishing screens are started without a result, so nothing follows when they
                // close.
                SharedFragmentActivity.startFragmentActivity(getActivity(), TransportPublishFragment.class, null);
                hideMenu();
                fab.setChecked(false);
                break;
            case R.id.btn5:
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    fab.setChecked(false);
                    break;
                }
                SharedFragmentActivity.startFragmentActivity(getActivity(), BuyingPublishFragment.class, null);
                hideMenu();
                fab.setChecked(false);
                break;
            case R.id.cb_tab:
                // By the time the click arrives the checkbox has already toggled, so isChecked
                // gives the new state: checked opens the menu.
                onFabClick((CheckBox) view);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK acts; codes other than 1 and 2 are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    SharedFragmentActivity.startFragmentActivity(getActivity(), UserDepotFragment.class, null);
                    break;
                case 2:
                    SharedFragmentActivity.startFragmentActivity(getActivity(), UserGarageFragment.class, null);
                    break;
            }
        }
    }

    private void onFabClick(CheckBox v) {
        if (v.isChecked()) {
            showMenu();
        } else {
            hideMenu();
        }
    }

    private void showMenu() {
        // The container is shown before animating, or the items would move inside an invisible
        // layout.
        menuLayout.setVisibility(View.VISIBLE);

        List<Animator> animList = new ArrayList<>();

        // Each item animator places its item on the fab at once and then flies it out, and all
        // items run together for 400 ms with an overshoot.
        int len = arcLayout.getChildCount();
        for (int i = 0; i < len; i++) {
            animList.add(createShowItemAnimator(arcLayout.getChildAt(i)));
        }

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(400);
        animSet.setInterpolator(new OvershootInterpolator());
        animSet.playTogether(animList);
        animSet.start();
    }

    private void hideMenu() {

        List<Animator> animList = new ArrayList<>();

        // Items are collected last to first, but playTogether starts them all at once, so the
        // order changes only the list.
        for (int i = arcLayout.getChildCount() - 1; i >= 0; i--) {
            animList.add(createHideItemAnimator(arcLayout.getChildAt(i)));
        }

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(400);
        animSet.setInterpolator(new AnticipateInterpolator());
        animSet.playTogether(animList);
        // Hiding the container waits for the end of the animation so the items are seen returning
        // to the fab.
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                menuLayout.setVisibility(View.INVISIBLE);
            }
        });

        animSet.start();

    }

    private Animator createShowItemAnimator(View item) {

        // The offset from the item's position to the fab. Example: fab x 500 and item x 300 give
        // dx 200, so the item starts drawn at the fab and slides 200 px back home.
        float dx = fab.getX() - item.getX();
        float dy = fab.getY() - item.getY();

        // Setting the start values before the animator runs means the first frame already shows
        // the item on the fab, not at its own position.
        item.setRotation(0f);
        item.setTranslationX(dx);
        item.setTranslationY(dy);

        // Two full turns while translating back to zero.
        Animator anim =
                ObjectAnimator.ofPropertyValuesHolder(
                        item,
                        AnimatorUtils.rotation(0f, 720f),
                        AnimatorUtils.translationX(dx, 0f),
                        AnimatorUtils.translationY(dy, 0f)
                );

        return anim;
    }

    private Animator createHideItemAnimator(final View item) {
        // getX includes the current translation; the end listener below resets translation so
        // later offsets are measured from the item's layout position.
        float dx = fab.getX() - item.getX();
        float dy = fab.getY() - item.getY();

        Animator anim =
                ObjectAnimator.ofPropertyValuesHolder(
                        item,
                        AnimatorUtils.rotation(720f, 0f),
                        AnimatorUtils.translationX(0f, dx),
                        AnimatorUtils.translationY(0f, dy)
                );

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Once the menu is invisible the items are returned to their layout position, so
                // the next showMenu computes dx and dy from there.
                item.setTranslationX(0f);
                item.setTranslationY(0f);
            }
        });

        return anim;
    }

    /**
     * 添加Tab，请在 fillData方法中调用
     *
     * @param pPosition tab位置
     * @param pFrg      Fragment
     */
    protected void addTab(int pPosition, Fragment pFrg, String text) {
        // Positions outside 1 to 4 add nothing. An empty text keeps the button's existing label.
        switch (pPosition) {
            case 1:
                if (!TextUtils.isEmpty(text)) {
                    mRdo1.setText(text);
                }
                mAdp.addTab(mRdo1, pFrg);
                break;
            case 2:
                if (!TextUtils.isEmpty(text)) {
                    mRdo2.setText(text);
                }
                mAdp.addTab(mRdo2, pFrg);
                break;
            case 3:
                if (!TextUtils.isEmpty(text)) {
                    mRdo3.setText(text);
                }
                mAdp.addTab(mRdo3, pFrg);
                break;
            case 4:
                if (!TextUtils.isEmpty(text)) {
                    mRdo4.setText(text);
                }
                mAdp.addTab(mRdo4, pFrg);
                break;
        }
    }


    /**
     * 设置RadioButton是否显示
     *
     * @param position 第几个RadioButton
     */
    protected void hideRadioButton(int position) {
        // GONE also removes the button's space from the tab bar; positions outside 1 to 4 are
        // ignored.
        switch (position) {
            case 1:
                mRdo1.setVisibility(View.GONE);
                break;
            case 2:
                mRdo2.setVisibility(View.GONE);
                break;
            case 3:
                mRdo3.setVisibility(View.GONE);
                break;
            case 4:
                mRdo4.setVisibility(View.GONE);
                break;
        }

    }
}
