/*
 * Hosts the buyer's refund and after-sales lists as two swipeable tabs. initList builds the
 * refund-only and return-and-refund list fragments and their titles in matching order,
 * SearchTabAdapter pages them in a ViewPager, and the TabLayout is tied to that pager. initData is
 * empty; this screen loads nothing itself.
 */
package com.galsalin.qps.buyers;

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

public class AfterSalesFragment extends BaseFragment {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.tl)
    TabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;


    private SearchTabAdapter adapter;
    private List<Fragment> list_fragment;
    private List<String> list_title;

    BuyersRefundListFragment refundListFragment;
    BuyersReturnListFragment returnListFragment;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_after_sales);
    }

    @Override
    public void initViewProperty() {
        initList();
        // initList must run first because the adapter takes both lists; paging uses the activity's
        // fragment manager.
        adapter = new SearchTabAdapter(getActivity().getSupportFragmentManager(), list_fragment, list_title);
        vp.setAdapter(adapter);
        // A limit of 2 keeps both pages alive while switching, so neither list is torn down.
        vp.setOffscreenPageLimit(2);

        titleLayout.setTitleText("退款/售后");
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

        tl.setTabMode(TabLayout.MODE_FIXED);
        tl.addTab(tl.newTab().setText(list_title.get(0)));
        tl.addTab(tl.newTab().setText(list_title.get(1)));
        // setupWithViewPager rebuilds the tabs from the pager's adapter and keeps tab taps and
        // page swipes in step.
        tl.setupWithViewPager(vp);

    }

    @Override
    public void initData() {

    }

    /**
     * Index i in list_title labels page i in list_fragment, so both lists must keep the same
     * order.
     */
    private void initList() {
        refundListFragment = new BuyersRefundListFragment();
        returnListFragment = new BuyersReturnListFragment();

        //fragment list
        list_fragment = new ArrayList<>();
        list_fragment.add(refundListFragment);
        list_fragment.add(returnListFragment);

        list_title = new ArrayList<>();
        list_title.add("仅退款");
        list_title.add("退货退款");
    }
}
