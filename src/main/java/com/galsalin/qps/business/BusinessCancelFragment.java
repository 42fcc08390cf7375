/*
 * Shows a paged list of orders for list code 12 in a pull-to-refresh RecyclerView, using the same
 * adapter and presenter types as the all-orders page. The presenter reports through the
 * BusinessAllOrderView callbacks: a refresh result replaces the held model, and a next-page result
 * is appended to it. The adapter's row-action callbacks are empty here, so no order can be changed
 * from this page. An order-change reply only shows a toast.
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

public class BusinessCancelFragment extends BaseFragment implements OnRecyclerViewItemClickListener, BusinessAllOrderView, BusinessAllOrderAdapter.OnClickListener {


    @BindView(R.id.rv_list) RecyclerView rvList;
    @BindView(R.id.refreshLayout) SwipeRefreshLayout refreshLayout;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter position of the last visible row. It is refreshed on every scroll and checked
     * against the item count once scrolling stops.
     */
    private int lastVisibleItem;

    BusinessAllOrderAdapter adapter;
    BusinessOrderListPresenter presenter;
    /**
     * Last page requested. Refresh and resume set it to 1, a bottom scroll raises it, and a failed
     * page load lowers it again.
     */
    private int page = 1;
    /**
     * True while a load-more request is out. A refresh or resume cancels that request, so both
     * clear it.
     */
    private boolean loadingMore;
    /**
     * Page count from the latest successful refresh. It stays 0 before one arrives, so a bottom
     * scroll then only passes status 2.
     */
    int total_page;
    /**
     * Held list model. loadMoreSuccess appends into it, so a refresh must succeed before a next
     * page is shown.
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
                // Acts only when scrolling has stopped with the final adapter position visible,
                // for example position 19 of 20 items.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    // Any idle event at the bottom is ignored while a next-page request is out, so
                    // page cannot advance twice for one request.
                    if (loadingMore) {
                        return;
                    }
                    // With page 1 and total_page 2 this asks for page 2. When page reaches
                    // total_page the adapter gets status 2 and no request goes out.
                    if (page < total_page) {
                        loadingMore = true;
                        adapter.changeMoreStatus(1);
                        page = page + 1;
                        presenter.getList(12, page);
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
                page = 1;
                loadingMore = false;
                presenter.getList(12, page);
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment resumes, so the list and total_page reflect the
        // server again.
        page = 1;
        loadingMore = false;
        presenter.getList(12, page);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void refreshListSuccess(OrderListModel orderListModel) {
        this.model = orderListModel;
        // total_page is taken from each refresh reply, and later pages only use it as their limit.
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
        // New rows are appended in place to the held model's list, and the whole model is rebound.
        model.getBody().getList().addAll(list);
        adapter.setModel(model);
    }

    @Override
    public void loadMoreError(OrderListModel orderListModel) {
        loadingMore = false;
        // Steps page back so the same page is requested on the next bottom scroll. For example, a
        // failed page 4 leaves page at 3.
        page = page - 1;
    }

    @Override
    public void modifyOrder(ModifyModel modifyModel) {
        // Only shows the reply text; this page does not reload the list afterwards.
        showToast(modifyModel.getBody());
    }

    /**
     * Row actions do nothing on this page.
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
