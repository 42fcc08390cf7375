/*
 * Lists the seller's after-sales records with pull-to-refresh and paging. Each page comes from
 * presenter.getList(4, page). The refresh callbacks replace model and total_page, and the
 * load-more callbacks append to model's list, with both paths re-setting the adapter. The scroll
 * listener and the callbacks share page, total_page, loadingMore and lastVisibleItem. A load-more
 * request is sent only when the list is idle at its last item and no other load-more is out.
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

public class BusinessProcessedFragment extends BaseFragment implements AfterSalesView {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Holds the accumulated list. Load-more appends into it, so a refresh must have set it first.
     */
    AfterSalesModel model;

    AfterSalesPresenter presenter;
    BusinessAfterSalesAdapter adapter;

    private LinearLayoutManager linearLayoutManager;
    private int lastVisibleItem;
    /**
     * The last page requested, counting from 1. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int page = 1;
    /**
     * True while a load-more request is out. A refresh cancels that request, so it clears this.
     */
    private boolean loadingMore;
    /**
     * Comes only from refresh results and starts at 0, so before the first refresh every bottom
     * scroll shows NO_MORE.
     */
    int total_page;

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
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the last adapter position visible. For example,
                // with 10 items, lastVisibleItem must be 9.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (loadingMore) {
                        return;
                    }
                    // With page 2 and total_page 3, page 3 is requested. With page 3 and
                    // total_page 3, the end-of-list footer is shown instead.
                    if (page < total_page) {
                        loadingMore = true;
                        // 设置正在加载更多
                        adapter.changeMoreStatus(BusinessAfterSalesAdapter.LOADING_MORE);
                        page++;
                        presenter.getList(4, page);
                    } else {
                        // 显示加载到底的提示
                        adapter.changeMoreStatus(BusinessAfterSalesAdapter.NO_MORE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept up to date on every scroll, because onScrollStateChanged has no position of
                // its own.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                page = 1;
                loadingMore = false;
                presenter.getList(4, page);
            }
        });

    }

    @Override
    public void initData() {
        page = 1;
        presenter.getList(4, page);
    }

    @Override
    public void refreshListSuccess(AfterSalesModel model) {
        this.model = model;
        // Total pages are read only here, so the load-more results do not change the page limit.
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        adapter.setModel(model);
    }

    @Override
    public void refreshListError(AfterSalesModel model) {
        // On failure the spinner stops, and model, page and the list stay as they were.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(AfterSalesModel afterSalesModel) {
        loadingMore = false;
        List<AfterSalesModel.BodyBean.ListBean> list = afterSalesModel.getBody().getList();
        // Only the new page's items are kept; they go into the list of the model from the last
        // refresh, and the rest of afterSalesModel is dropped.
        model.getBody().getList().addAll(list);
        adapter.setModel(model);
    }

    @Override
    public void loadMoreError(AfterSalesModel afterSalesModel) {
        loadingMore = false;
        // Rolls back the increment made before the request. For example, a failed page 3 returns
        // page to 2, so the next bottom scroll asks for page 3 again.
        page--;
    }
}
