/*
 * Hosts the buyer's order screens as six swipeable tabs under a title bar whose back button closes
 * the activity. onCreate reads the starting tab index from the arguments. initViewProperty has
 * initList build the page and title lists, hands them to a SearchTabAdapter on the ViewPager,
 * links the TabLayout to the pager, and then selects that index. The two lists are filled in
 * matching order, so position i pairs the i-th fragment with the i-th title.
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

public class BuyersCenterFragment extends BaseFragment
{
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    @BindView(R.id.tl_order)
    TabLayout tlOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;


    BuyersAllOrderFragment allOrderFragment;
    BuyersWaitPayFragment waitPayFragment;
    BuyersWaitShipFragment waitShipFragment;
    BuyersWaitReceiveFragment waitReceiveFragment;
    BuyersCompletedFragment completedFragment;
    BuyersCancelFragment cancelFragment;


    private List<Fragment> list_fragment;
    private List<String> list_title;
    private SearchTabAdapter adapter;
    /**
     * Index of the tab to open first, read from the "num" argument; 0 is 全部 (all) and 5 is 已取消
     * (cancelled).
     */
    int num;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments bundle; if the "num" key is absent,
        // getInt yields 0, the all-orders tab.
        num = getArguments().getInt("num");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return super.onCreateView(inflater,container,savedInstanceState, R.layout.fragment_buyers_center);
    }


    @Override
    public void initData()
    {
        // Do nothing
    }

    @Override
    public void initViewProperty()
    {

        titleLayout.setTitleText("全部订单");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener()
        {
            @Override
            public void onClickBack()
            {
                getActivity().finish();
            }

            @Override
            public void onClickRight1()
            {

            }

            @Override
            public void onClickRight2()
            {

            }
        });

        initList();

        adapter = new SearchTabAdapter(getActivity().getSupportFragmentManager(), list_fragment, list_title);
        vpOrder.setAdapter(adapter);
        // A limit of 6 with six pages keeps every order page retained while it is off screen,
        // instead of letting distant pages be torn down.
        vpOrder.setOffscreenPageLimit(6);
        tlOrder.setTabMode(TabLayout.MODE_FIXED);

        // Tab text is read by index, so initList must already have filled list_title with at least
        // six entries.
        tlOrder.addTab(tlOrder.newTab().setText(list_title.get(0)));
        tlOrder.addTab(tlOrder.newTab().setText(list_title.get(1)));
        tlOrder.addTab(tlOrder.newTab().setText(list_title.get(2)));
        tlOrder.addTab(tlOrder.newTab().setText(list_title.get(3)));
        tlOrder.addTab(tlOrder.newTab().setText(list_title.get(4)));
        tlOrder.addTab(tlOrder.newTab().setText(list_title.get(5)));

        tlOrder.setupWithViewPager(vpOrder);
        // Selection runs after the tabs are linked to the pager, so the matching tab is
        // highlighted as well; for example, num=2 opens 待发货 (awaiting shipment).
        vpOrder.setCurrentItem(num);
    }



    /**
     * Creates a fresh instance of each order fragment on every call and pairs each one by position
     * with its title: all, awaiting payment, awaiting shipment, awaiting receipt, completed and
     * cancelled.
     */
    private void initList()
    {

        allOrderFragment= new BuyersAllOrderFragment();
        waitPayFragment = new BuyersWaitPayFragment();
        waitShipFragment = new BuyersWaitShipFragment();
        waitReceiveFragment = new BuyersWaitReceiveFragment();
        completedFragment = new BuyersCompletedFragment();
        cancelFragment = new BuyersCancelFragment();
        list_fragment = new ArrayList<>();
        list_fragment.add(allOrderFragment);
        list_fragment.add(waitPayFragment);
        list_fragment.add(waitShipFragment);
        list_fragment.add(waitReceiveFragment);
        list_fragment.add(completedFragment);
        list_fragment.add(cancelFragment);
        list_title = new ArrayList<>();
        list_title.add("全部");
        list_title.add("待付款");
        list_title.add("待发货");
        list_title.add("待收货");
        list_title.add("已完成");
        list_title.add("已取消");
    }
}
