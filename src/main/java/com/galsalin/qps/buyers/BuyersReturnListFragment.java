/*
 * Shows a paged, pull-to-refresh list of the buyer's returns, requested from AfterSalesPresenter
 * with 1 as the first argument and drawn by BuyersAfterSalesAdapter built with 2. The presenter is
 * created and given this fragment as its view in initViewProperty, which must therefore run before
 * initData requests page 1. Results arrive through the AfterSalesView callbacks, which update the
 * page, loadingMore and total_page fields that the scroll and refresh listeners read.
 */
package com.galsalin.qps.buyers;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galsalin.qps.R;
import com.galsalin.qps.buyers.adapter.BuyersAfterSalesAdapter;
import com.galsalin.qps.buyers.model.AfterSalesModel;
import com.galsalin.qps.buyers.presenter.AfterSalesPresenter;
import com.galsalin.qps.buyers.view.AfterSalesView;
import com.galsalin.qps.framework.BaseFragment;

import java.util.List;

/**
 * 功能：退货列表
 */

public class BuyersReturnListFragment extends BaseFragment implements AfterSalesView {
    AfterSalesPresenter presenter;
    BuyersAfterSalesAdapter adapter;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private LinearLayoutManager linearLayoutManager;
    private int lastVisibleItem;

    /**
     * Last page requested; incremented before each load-more request and decremented when that
     * request fails.
     */
    private int page = 1;
    private boolean loadingMore;
    /**
     * Set only by refreshListSuccess; while it is 0 no load-more request can start.
     */
    int total_page;

    /**
     * First-page response that later pages are appended to in loadMoreSuccess.
     */
    AfterSalesModel model;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_refund_list);
    }

    @Override
    public void initViewProperty() {
        presenter = new AfterSalesPresenter();
        presenter.attachView(this);
        adapter = new BuyersAfterSalesAdapter(getActivity(),2);

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics()));

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Needs all three: scrolling has stopped, the last item is visible (position 9 of
                // 10 items), and no load-more is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // On page 2 of 2 no request is made and the adapter gets more-status 2.
                    if(page < total_page){
                        //更改绑定状态
                        adapter.changeMoreStatus(1);
                        page++;
                        loadingMore = true;
                        presenter.getList(1,page);

                    } else {
                        adapter.changeMoreStatus(2);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Recorded on every scroll movement, so the idle check uses the position where
                // scrolling stopped.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

        //刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts over from page 1 and clears a pending load-more flag.
                page = 1;
                loadingMore = false;
                presenter.getList(1,page);
            }
        });
    }

    @Override
    public void initData() {
        page = 1;
        presenter.getList(1,page);
    }


    @Override
    public void refreshListSuccess(AfterSalesModel model) {
        // Replaces the model, dropping pages appended earlier.
        this.model = model;
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        adapter.setModel(model);
    }

    @Override
    public void refreshListError(AfterSalesModel model) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(AfterSalesModel model) {
        loadingMore = false;

        List<AfterSalesModel.BodyBean.ListBean> list = model.getBody().getList();
        // Appends in place to the held list and hands it back to the adapter, so the list grows
        // page by page.
        this.model.getBody().getList().addAll(list);
        adapter.setModel(this.model);
    }

    @Override
    public void loadMoreError(AfterSalesModel model) {
        loadingMore = false;
        // Rolls back the increment so the same page is asked for on the next scroll to the end.
        page--;

    }

}
