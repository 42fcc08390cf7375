/*
 * Hosts two pages, a TransportListFragment and a TransportCarFragment, in a ViewPager tied to a
 * TabLayout under a fixed title with no back button. initList builds the fragment and title lists
 * in matching order before the adapter is created from them. Tabs are then tied to pager pages by
 * index through setupWithViewPager.
 */
package com.galsalin.qps.transport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.search.adapter.SearchTabAdapter;
import com.galsalin.qps.util.TabLayoutUtils;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class TransportFragment extends BaseFragment {
    @BindView(R.id.tl_transport)
    TabLayout tlTransport;
    @BindView(R.id.vp_transport)
    ViewPager vpTransport;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    private TransportListFragment transportListFragment;
    /**
     * Second page of the pager, a TransportCarFragment.
     */
    private TransportCarFragment buyingListFragment;
    private List<Fragment> list_fragment;           //定义要装fragment的列表
    private List<String> list_title;
    private SearchTabAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState,R.layout.fragment_transport);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("汽配商物流");
        titleLayout.hideLeft();
        // Must run before the adapter is built, since the adapter takes both lists.
        initList();
        adapter = new SearchTabAdapter(getActivity().getSupportFragmentManager(), list_fragment, list_title);
//设置ViewPager最大缓存的页面个数
        vpTransport.setOffscreenPageLimit(2);
        vpTransport.setAdapter(adapter);
        tlTransport.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager below removes these tabs and rebuilds the tab row from the pager's
        // adapter.
        tlTransport.addTab(tlTransport.newTab().setText(list_title.get(0)));
        tlTransport.addTab(tlTransport.newTab().setText(list_title.get(1)));
        tlTransport.setupWithViewPager(vpTransport);//将TabLayout和ViewPager关联起来。
        // Posted so that the indicator is adjusted after the TabLayout has been laid out and its
        // tab views have sizes.
        tlTransport.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setIndicator(tlTransport, 50, 50);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fragments and titles are added in the same order, so index 0 and index 1 of each list
     * describe the same page.
     */
    private void initList() {
        transportListFragment = new TransportListFragment();
        buyingListFragment = new TransportCarFragment();
        list_fragment = new ArrayList<>();
        list_fragment.add(transportListFragment);
        list_fragment.add(buyingListFragment);

        list_title = new ArrayList<>();
        list_title.add("物流列表");
        list_title.add("物流车队");
    }
}
