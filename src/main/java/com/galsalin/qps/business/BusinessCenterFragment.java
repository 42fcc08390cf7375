/*
 * Hosts six order-list pages in a ViewPager under a TabLayout and opens on the page given by the
 * "num" argument. initList builds the page fragments and their titles as two lists with matching
 * indexes, and SearchTabAdapter receives both. The index in num therefore picks both the first
 * page shown and its tab. The title bar's back action finishes the host activity.
 */
package com.galsalin.qps.business;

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
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class BusinessCenterFragment extends BaseFragment {

    @BindView(R.id.titleLayout) TitleLayout titleLayout;
    @BindView(R.id.tl_order) TabLayout tlOrder;
    @BindView(R.id.vp_order) ViewPager vpOrder;

    private SearchTabAdapter adapter;
    private List<String> list_title;
    private List<Fragment> list_fragment;

    BusinessAllOrderFragment allOrderFragment;
    BusinessWaitPayFragment waitPayFragment;
    BusinessWaitShipFragment waitShipFragment;
    BuyersHasShipFragment hasShipFragment;
    BusinessCompletedFragment completedFragment;
    BusinessCancelFragment cancelFragment;

    /**
     * Index of the page shown first. Following the order in initList, 0 is
     * BusinessAllOrderFragment and 5 is BusinessCancelFragment.
     */
    int num;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must not be null here, so the caller has to pass a bundle. Without a "num"
        // key, getInt returns 0, the first page.
        num = getArguments().getInt("num");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_business_center);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("全部订单");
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
        adapter = new SearchTabAdapter(getActivity().getSupportFragmentManager(), list_fragment, list_title);
        vpOrder.setAdapter(adapter);
        // A limit of 6 with six pages keeps every page alive once created, so switching tabs does
        // not tear down their views.
        vpOrder.setOffscreenPageLimit(6);
        tlOrder.setTabMode(TabLayout.MODE_FIXED);
        // Titles are read by index 0 to 5, so list_title must hold at least six entries before
        // these calls.
        tlOrder.addTab(tlOrder.newTab().setText(list_title.get(0)));
        tlOrder.addTab(tlOrder.newTab().setText(list_title.get(1)));
        tlOrder.addTab(tlOrder.newTab().setText(list_title.get(2)));
        tlOrder.addTab(tlOrder.newTab().setText(list_title.get(3)));
        tlOrder.addTab(tlOrder.newTab().setText(list_title.get(4)));
        tlOrder.addTab(tlOrder.newTab().setText(list_title.get(5)));
        tlOrder.setupWithViewPager(vpOrder);
        // Called after the adapter is set, so the pager already has its six pages to select from.
        vpOrder.setCurrentItem(num);
    }

    @Override
    public void initData() {

    }

    /**
     * Each fragment and its title are added at the same position, and that pairing must be kept
     * when pages are added or reordered.
     */
    private void initList() {
        allOrderFragment = new BusinessAllOrderFragment();
        waitPayFragment = new BusinessWaitPayFragment();
        waitShipFragment = new BusinessWaitShipFragment();
        hasShipFragment = new BuyersHasShipFragment();
        completedFragment = new BusinessCompletedFragment();
        cancelFragment = new BusinessCancelFragment();
        list_fragment = new ArrayList<>();
        list_fragment.add(allOrderFragment);
        list_fragment.add(waitPayFragment);
        list_fragment.add(waitShipFragment);
        list_fragment.add(hasShipFragment);
        list_fragment.add(completedFragment);
        list_fragment.add(cancelFragment);
        list_title = new ArrayList<>();
        list_title.add("全部");
        list_title.add("待付款");
        list_title.add("待发货");
        list_title.add("已发货");
        list_title.add("已完成");
        list_title.add("已取消");
    }
}
