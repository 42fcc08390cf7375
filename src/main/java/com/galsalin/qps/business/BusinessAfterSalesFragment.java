/*
 * Builds the seller's refund/after-sales screen as three swipeable tabs: refund only before
 * shipping, return after shipping, and processed. initViewProperty has initList create the three
 * list fragments and their titles, gives both lists to the pager adapter, and links the TabLayout
 * to the ViewPager.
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

public class BusinessAfterSalesFragment extends BaseFragment {

    @BindView(R.id.tl)
    TabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    private List<Fragment> list_fragment;

    private List<String> list_title;

    BusinessProcessedFragment processedFragment;
    BusinessRefundFragment refundFragment;
    BusinessReturnFragment returnFragment;


    private SearchTabAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_after_sales);
    }

    @Override
    public void initViewProperty() {

        // This must run first, because the adapter and the addTab calls below read both lists.
        this.initList();

        // Page fragments go through the activity's support fragment manager, not this fragment's
        // child manager.
        adapter = new SearchTabAdapter(getActivity().getSupportFragmentManager(), list_fragment, list_title);
        vp.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild them.
        vp.setOffscreenPageLimit(3);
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
        tl.addTab(tl.newTab().setText(list_title.get(2)));
        // setupWithViewPager rebuilds the tab row from the adapter, so the tab titles come from
        // list_title index by index.
        tl.setupWithViewPager(vp);
    }

    @Override
    public void initData() {

    }

    /**
     * Titles pair with fragments by index, so the two lists must be kept in the same order.
     */
    private void initList() {
        refundFragment = new BusinessRefundFragment();
        returnFragment = new BusinessReturnFragment();
        processedFragment = new BusinessProcessedFragment();
        list_fragment = new ArrayList<Fragment>();
        list_fragment.add(refundFragment);
        list_fragment.add(returnFragment);
        list_fragment.add(processedFragment);
        list_title = new ArrayList<String>();
        list_title.add("仅退款(未发货)");
        list_title.add("退货(已发货)");
        list_title.add("已处理");
    }
}
