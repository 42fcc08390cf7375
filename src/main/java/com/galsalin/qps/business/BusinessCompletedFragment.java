/*
 * Shows a paged list of orders for list code 11 in a pull-to-refresh RecyclerView, using the same
 * adapter and presenter types as the all-orders page. The presenter reports through the
 * BusinessAllOrderView callbacks: refresh results replace the held model, and next-page results
 * are appended to it. The row-action callbacks from the adapter are left empty, so the list is
 * read-only. An order-change reply only shows a toast.
 */
package com.galsalin.qps.business;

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
import com.galsalin.qps.business.adapter.BusinessAllOrderAdapter;
import com.galsalin.qps.business.presenter.BusinessOrderListPresenter;
import com.galsalin.qps.business.view.BusinessAllOrderView;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.buyers.model.OrderListModel;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;

import java.util.List;

public class BusinessCompletedFragment extends BaseFragment implements OnRecyclerViewItemClickListener, BusinessAllOrderView, BusinessAllOrderAdapter.OnClickListener {


    @BindView(R.id.rv_list) RecyclerView rvList;
    @BindView(R.id.refreshLayout) SwipeRefreshLayout refreshLayout;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter position of the last row on screen. It is recorded on each scroll and compared with
     * the item count when scrolling stops.
     */
    private int lastVisibleItem;

    BusinessAllOrderAdapter adapter;
    BusinessOrderListPresenter presenter;
    /**
     * Last page asked for. Refresh and resume reset it to 1, the scroll listener raises it, and a
     * failed load lowers it.
     */
    private int page = 1;
    /**
     * Blocks further next-page requests until the pending one succeeds or fails.
     */
    private boolean loadingMore;
    /**
     * Page count from the latest refresh. It is 0 until one succeeds, so early bottom scrolls only
     * pass status 2.
     */
    int total_page;
    /**
     * Model from the last refresh. Later pages are appended into its list, so it must be set
     * first.
     */
    OrderListModel model;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_buyers_wait_pay);
    }

    @Override
    public void initViewProperty() {
        presenter = new BusinessOrderListPresenter();
        presenter.attachView(this);

        adapter = new BusinessAllOrderAdapter(getActivity(), this, this);

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        //刷新动画颜色
        refreshLayout.setColorSchemeResources(R.color.appColor);
        //设置刷新动画距离起点的距离
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);

        //滑到底部自动加载下一页
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops with the last position visible and no request
                // out. For example, lastVisibleItem 14 with 15 items matches.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // With page 1 and total_page 3 this requests page 2. At page 3 the adapter
                    // gets status 2 instead.
                    if (page < total_page) {
                        adapter.changeMoreStatus(1);
                        page = page + 1;
                        loadingMore = true;
                        presenter.getList(11, page);
                    } else {
                        adapter.changeMoreStatus(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh begins again at page 1 and clears the busy flag, so an earlier pending
                // request cannot hold back paging.
                page = 1;
                loadingMore = false;
                presenter.getList(11, page);
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, keeping total_page and the model current.
        page = 1;
        loadingMore = false;
        presenter.getList(11, page);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void refreshListSuccess(OrderListModel orderListModel) {
        this.model = orderListModel;
        total_page = orderListModel.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        adapter.setModel(orderListModel);
    }

    @Override
    public void refreshListError(OrderListModel orderListModel) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(OrderListModel orderListModel) {
        loadingMore = false;
        List<OrderListModel.BodyBean.ListBean> list = orderListModel.getBody().getList();
        // Adds the new rows to the held model's list in place, then rebinds that model.
        model.getBody().getList().addAll(list);
        adapter.setModel(model);
    }

    @Override
    public void loadMoreError(OrderListModel orderListModel) {
        loadingMore = false;
        // Moves page back after a failed load, so the next bottom scroll retries it. For example,
        // a failed page 2 leaves page at 1.
        page = page - 1;
    }

    @Override
    public void modifyOrder(ModifyModel modifyModel) {
        // Shows the reply text only; the list is not reloaded.
        showToast(modifyModel.getBody());
    }

    /**
     * Row actions are ignored on this page.
     */
    @Override
    public void modifyPrice(int order_id) {

    }

    @Override
    public void ship(int order_id) {

    }

    @Override
    public void cancel(int order_id) {

    }
}
