/*
 * Lists orders with list code 9 through BusinessOrderListPresenter and offers a ship menu for each
 * order. Loading follows the same paging pattern as the other order lists: page 1 on onResume, on
 * refresh and after a modifyOrder result, and the next page on an idle scroll that ends on the
 * last row. The adapter's ship callback opens a list dialog built from arrayAdapter. Its entries'
 * positions decide the action: open FillLogisticsFragment with the order id, send seller_ship, or
 * close.
 */
package com.galsalin.qps.business;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.BindView;

import com.galsalin.qps.R;
import com.galsalin.qps.business.adapter.BusinessAllOrderAdapter;
import com.galsalin.qps.business.presenter.BusinessOrderListPresenter;
import com.galsalin.qps.business.view.BusinessAllOrderView;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.buyers.model.OrderListModel;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;

import java.util.List;

/**
 * 待发货订单列表
 */
public class BusinessWaitShipFragment extends BaseFragment implements OnRecyclerViewItemClickListener, BusinessAllOrderView, BusinessAllOrderAdapter.OnClickListener {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    BusinessOrderListPresenter presenter;
    BusinessAllOrderAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Updated in onScrolled and compared with the adapter's item count once scrolling is idle.
     */
    private int lastVisibleItem;
    private int page = 1;
    /**
     * Set when a next-page request goes out and cleared by either load-more callback or a reload,
     * so only one request is pending.
     */
    private boolean loadingMore;
    /**
     * Menu entries for the ship dialog. Their insertion order is the which index handled in ship,
     * so reordering the adds changes which action each entry runs.
     */
    ArrayAdapter<String> arrayAdapter;
    /**
     * Page count from the latest refresh; before any result it is 0 and the end-of-list branch
     * sets status 2.
     */
    int total_page;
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
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // 创建一个线性布局管理器
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // 设置为垂直方向
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // e.g. 8 items with last visible position 7 and no pending request starts a
                // next-page check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    if (page < total_page) {
                        // The adapter's more-status is set to 1 while the next page loads; 2 is
                        // set when no further page remains.
                        adapter.changeMoreStatus(1);
                        page += 1;
                        loadingMore = true;
                        presenter.getList(9,page);
                    } else {
                        adapter.changeMoreStatus(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadingMore = false;
                presenter.getList(9,page);
            }
        });
        arrayAdapter = new ArrayAdapter<String>
                (getActivity(), android.R.layout.simple_list_item_1);
        arrayAdapter.add("填写物流信息并发货");
        arrayAdapter.add("确定发货");
        arrayAdapter.add("取消");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        loadingMore = false;
        // Reloads the first page on every resume, including the return from FillLogisticsFragment.
        presenter.getList(9,page);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void refreshListSuccess(OrderListModel model) {
        this.model = model;
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        adapter.setModel(model);
    }

    @Override
    public void refreshListError(OrderListModel model) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(OrderListModel model) {
        loadingMore = false;
        List<OrderListModel.BodyBean.ListBean> body = model.getBody().getList();
        // Appends into the list held from the last refresh, so refreshListSuccess must have set
        // this.model first.
        this.model.getBody().getList().addAll(body);
        adapter.setModel(this.model);
    }

    @Override
    public void loadMoreError(OrderListModel model) {
        loadingMore = false;
        page -= 1;
        // Unlike the other order lists, this also sets the adapter's more-status to 0 after a
        // failed next-page load, and page is stepped back for a retry.
        adapter.changeMoreStatus(0);
    }

    @Override
    public void modifyOrder(ModifyModel model) {
        // Shows the server's message and reloads page 1, so an order shipped through seller_ship
        // is refetched.
        showToast(model.getBody());
        page = 1;
        loadingMore = false;
        presenter.getList(9,page);
    }

    @Override
    public void modifyPrice(int order_id) {

    }

    @Override
    public void ship(final int order_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the position of the tapped arrayAdapter entry: 0, 1 or 2 in the order
                // the entries were added.
                switch (which) {
                    case 0:
                        Bundle bundle = new Bundle();
                        // FillLogisticsFragment receives the order under the key "id".
                        bundle.putInt("id", order_id);
                        SharedFragmentActivity.startFragmentActivity(getActivity(), FillLogisticsFragment.class, bundle);
                        break;
                    case 1:
                        // Ships without logistics details; the third argument is 0 here.
                        presenter.modifyOrder("seller_ship", order_id, 0);
                        break;
                    case 2:
                        dialog.dismiss();
                        break;
                }

            }
        }).show();
    }

    @Override
    public void cancel(int order_id) {

    }
}
