/*
 * Shows a paged return list with the same layout and flow as the refund list, but requests list
 * code 3 from AfterSalesPresenter. Page 1 comes from initData or a pull-down refresh. An idle
 * scroll that ends on the last row requests page + 1 while page is below total_page. The
 * AfterSalesView callbacks either replace the held model or append to it. The scroll listener and
 * the callbacks share page, total_page and loadingMore, and a failed next-page load rolls page
 * back by one.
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
 * 退货列表
 */
public class BusinessReturnFragment extends BaseFragment implements AfterSalesView {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    AfterSalesPresenter presenter;
    BusinessAfterSalesAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Recomputed in onScrolled from the layout manager; read only when the scroll state turns
     * idle.
     */
    private int lastVisibleItem;
    private int page = 1;
    /**
     * Guards against sending a second next-page request before the first one answers.
     */
    private boolean loadingMore;
    /**
     * Total page count from the most recent refresh. It is 0 before any result, so the end-of-list
     * branch goes to NO_MORE.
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
                // All three conditions are needed. The scroll has stopped, the last adapter
                // position is visible (lastVisibleItem 4 with 5 items), and no next-page request
                // is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    if (page < total_page) {
                        adapter.changeMoreStatus(BusinessAfterSalesAdapter.LOADING_MORE);
                        // page is raised before the request so the callbacks know which page was
                        // asked for; loadMoreError lowers it again on failure.
                        page += 1;
                        loadingMore = true;
                        presenter.getList(3, page);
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
                // Clears any pending load-more flag, so scrolling works again after the list is
                // reloaded from page 1.
                loadingMore = false;
                presenter.getList(3, page);
            }
        });
    }

    @Override
    public void initData() {
        page = 1;
        presenter.getList(3, page);
    }

    @Override
    public void refreshListSuccess(AfterSalesModel model) {
        this.model = model;
        // Kept for the scroll listener's page < total_page test.
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        adapter.setModel(model);
    }

    @Override
    public void refreshListError(AfterSalesModel model) {
        // The previous model stays shown; only the spinner is stopped.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(AfterSalesModel model) {
        loadingMore = false;
        List<AfterSalesModel.BodyBean.ListBean> body = model.getBody().getList();
        // Grows the list owned by this.model, set by the last refresh, then hands that same model
        // back to the adapter.
        this.model.getBody().getList().addAll(body);
        adapter.setModel(this.model);
    }

    @Override
    public void loadMoreError(AfterSalesModel model) {
        loadingMore = false;
        // Lets the same page be requested again on the next end-of-list scroll.
        page -= 1;
    }
}
