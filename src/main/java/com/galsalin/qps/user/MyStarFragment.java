/*
 * Shows the user's favourites as three swipeable tabs, each backed by its own child fragment.
 * initList builds the tab titles and the fragments in matching order, and it must run before the
 * pager adapter and the tabs are created because both read those lists.
 */
package com.galsalin.qps.user;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.user.adapter.MyStarAdapter;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class MyStarFragment extends BaseFragment {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.tl_my_star)
    TabLayout tl_my_star;
    @BindView(R.id.vp_my_star)
    ViewPager vp_my_star;

    private MyStarAdapter adapter;
    private List<Fragment> fragments;
    private AccidentCarFragment accidentCarFragment;
    private BusinessmenFragment businessmenFragment;
    private AuctionStarFragment starFragment;
    private List<String> titles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_my_star);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("我的收藏");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });
        initList();
        // The adapter takes the activity's support fragment manager, not this fragment's child
        // manager, to host the three pages.
        adapter = new MyStarAdapter(getActivity().getSupportFragmentManager(), fragments, titles);
        vp_my_star.setAdapter(adapter);
        tl_my_star.setTabMode(TabLayout.MODE_FIXED);
        // Indexes 0 to 2 need all three titles that initList added.
        tl_my_star.addTab(tl_my_star.newTab().setText(titles.get(0)));
        tl_my_star.addTab(tl_my_star.newTab().setText(titles.get(1)));
        tl_my_star.addTab(tl_my_star.newTab().setText(titles.get(2)));
        // Links the tab bar and the pager so that choosing a tab switches the page and swiping
        // switches the tab.
        tl_my_star.setupWithViewPager(vp_my_star);
    }

    /**
     * Nothing is loaded here; the listed data belongs to the three child fragments.
     */
    @Override
    public void initData() {

    }

    private void initList() {
        titles = new ArrayList<>();

        titles.add("事故车");
        titles.add("商家");
        titles.add("拍卖车");
        fragments = new ArrayList<>();
        accidentCarFragment = new AccidentCarFragment();
        fragments.add(accidentCarFragment);
        businessmenFragment = new BusinessmenFragment();
        fragments.add(businessmenFragment);
        starFragment = new AuctionStarFragment();
        fragments.add(starFragment);

    }
}
