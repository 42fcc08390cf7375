/*
 * Shows a paged after-sales list in a pull-to-refresh RecyclerView, requested from
 * AfterSalesPresenter with list code 2. Page 1 is loaded by initData and by each pull-down
 * refresh, and stopping the scroll on the last row asks for the next page. The presenter answers
 * through the AfterSalesView callbacks: a refresh result replaces the held model and page count,
 * and a load-more result is appended to the held model's list. The fields page, total_page and
 * loadingMore are shared by the scroll listener and these callbacks.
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
import com.galsalin.qps.business.adapter.BusinessAfterSalesAdapter;
import com.galsalin.qps.buyers.model.AfterSalesModel;
import com.galsalin.qps.buyers.presenter.AfterSalesPresenter;
import com.galsalin.qps.buyers.view.AfterSalesView;
import com.galsalin.qps.framework.BaseFragment;

import java.util.List;

/**
 * 退款列表
 */
public class BusinessRefundFragment extends BaseFragment implements AfterSalesView {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    AfterSalesPresenter presenter;
    BusinessAfterSalesAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Updated on every scroll so the idle-state check can tell whether the last row is on screen.
     */
    private int lastVisibleItem;
    private int page = 1;
    /**
     * Set while a next-page request is in flight and blocks further ones. It is cleared by
     * loadMoreSuccess, loadMoreError or a refresh.
     */
    private boolean loadingMore;
    /**
     * Stays 0 until the first refresh result arrives, so an end-of-list scroll before then marks
     * the adapter NO_MORE.
     */
    int total_page;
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
        adapter = new BusinessAfterSalesAdapter(getActivity());
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The spinner's end offset is 24dp converted to pixels, e.g. 48px at a display density of
        // 2.0.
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
                // Fires when scrolling stops on the last row, e.g. 10 items with last visible
                // position 9 gives 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // With page 1 of total_page 3, later scrolls request pages 2 and 3; once page
                    // reaches 3 the adapter is marked NO_MORE.
                    if (page < total_page) {
                        adapter.changeMoreStatus(BusinessAfterSalesAdapter.LOADING_MORE);
                        page += 1;
                        loadingMore = true;
                        presenter.getList(2, page);
                    } else {
                        adapter.changeMoreStatus(BusinessAfterSalesAdapter.NO_MORE);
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
                presenter.getList(2, page);
            }
        });
    }

    @Override
    public void initData() {
        // Uses the presenter created in initViewProperty.
        page = 1;
        presenter.getList(2, page);
    }

    @Override
    public void refreshListSuccess(AfterSalesModel model) {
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
        List<AfterSalesModel.BodyBean.ListBean> body = model.getBody().getList();
        // Appends into the list held from the last refresh, so refreshListSuccess must have set
        // this.model first.
        this.model.getBody().getList().addAll(body);
        adapter.setModel(this.model);
    }

    @Override
    public void loadMoreError(AfterSalesModel model) {
        loadingMore = false;
        // Undoes the increment made before the request, so the next end-of-list scroll asks for
        // the same page again.
        page -= 1;
    }
}
