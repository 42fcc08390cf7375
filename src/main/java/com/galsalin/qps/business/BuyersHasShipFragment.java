/*
 * Shows a paged list of orders in a RecyclerView, with pull-to-refresh and loading of the next
 * page when scrolling reaches the end, all driven by BusinessOrderListPresenter. initViewProperty
 * wires the presenter, adapter and listeners. onResume and pull-to-refresh request page 1, and the
 * scroll listener requests the next page of 10 while page is below total_page. The presenter
 * answers through refreshListSuccess/Error and loadMoreSuccess/Error, which update the shared
 * page, loadingMore, total_page and model fields. Loaded pages are appended to the model kept from
 * the last refresh, so a refresh must succeed before load-more results can be merged.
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

public class BuyersHasShipFragment extends BaseFragment implements OnRecyclerViewItemClickListener, BusinessAllOrderView, BusinessAllOrderAdapter.OnClickListener {

    //region Views

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    //endregion

    //region Fields

    BusinessAllOrderAdapter adapter;
    BusinessOrderListPresenter presenter;
    OrderListModel model;
    /**
     * 1-based index of the last page requested; reset to 1 on resume and refresh, and bumped
     * before each load-more request.
     */
    private int page = 1;
    /**
     * True while a next-page request is pending, so repeated idle scroll events at the end of the
     * list don't send duplicate requests.
     */
    private boolean loadingMore;
    /**
     * Updated on every scroll by onScrolled and read when scrolling stops.
     */
    private int lastVisibleItem;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page count from the last successful refresh; it stays 0 until then, so an end-of-list stop
     * only sets footer status 2.
     */
    int total_page;

    //endregion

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
        // Moves the spinner's end position to 24dp converted to pixels for the current screen
        // density, e.g. 72 px at a density of 3.0.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when scrolling has stopped with the adapter's final position visible
                // and no page request is pending, e.g. lastVisibleItem 10 with getItemCount 11.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    //判断是否有更多数据，如果还有执行拉取行为
                    if (page < total_page) {
                        // Example: with total_page 3, the first two end-of-list stops fetch pages
                        // 2 and 3; the third finds page equal to total_page and sets the footer
                        // status to 2 instead.
                        adapter.changeMoreStatus(1);
                        page = page + 1;
                        loadingMore = true;
                        presenter.getList(10, page);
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
                // Starting over from page 1 and clearing loadingMore lets load-more requests start
                // again after the refresh.
                page = 1;
                loadingMore = false;
                presenter.getList(10, page);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, so a successful response replaces the
        // model and any pages appended earlier.
        page = 1;
        loadingMore = false;
        presenter.getList(10, page);
    }

    @Override
    public void onItemClick(View view, int position) {

    }


    @Override
    public void refreshListSuccess(OrderListModel model) {
        this.model = model;
        // The total_page from each refresh bounds the later load-more requests.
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
        // Appends into the list held by the model from the last refresh and gives that same model
        // back to the adapter; this.model is null until refreshListSuccess has run.
        this.model.getBody().getList().addAll(body);
        adapter.setModel(this.model);
    }

    @Override
    public void loadMoreError(OrderListModel model) {
        loadingMore = false;
        // Rolls the page counter back so the next end-of-list stop asks for the same page again,
        // e.g. a failed page 3 leaves page at 2.
        page = page - 1;
    }

    @Override
    public void modifyOrder(ModifyModel model) {

    }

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
