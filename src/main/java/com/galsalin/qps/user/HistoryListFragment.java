/*
 * Shows the user's browsing history as a paged list of merchants, fetched through the presenter's
 * getHistory and returned through the refresh and load-more callbacks. Scrolling to the end with
 * no load pending asks for the next page until total_page is reached, and pull-to-refresh starts
 * again at page 1. Each refresh result replaces the held model and load-more results are appended
 * onto it. Tapping a row opens that merchant's detail screen using the id read from this model.
 */
package com.galsalin.qps.user;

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
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.supply.BusinessmenDetailFragment;
import com.galsalin.qps.supply.adapter.BusinessmenListAdapter;
import com.galsalin.qps.supply.model.BusinessmenListModel;
import com.galsalin.qps.user.presenter.HistoryListPresenter;
import com.galsalin.qps.user.view.HistoryListView;
import com.galsalin.qps.view.TitleLayout;

import java.util.List;

/**
 * 浏览历史
 */

public class HistoryListFragment extends BaseFragment implements HistoryListView, OnRecyclerViewItemClickListener {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.rv_business)
    RecyclerView rvBusiness;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Page last requested; raised before a load-more request and lowered again if that request
     * fails.
     */
    private int page = 1;
    private boolean loadingMore;
    BusinessmenListAdapter adapter;
    HistoryListPresenter presenter;
    private int lastVisibleItem;
    private LinearLayoutManager linearLayoutManager;
    BusinessmenListModel model;
    /**
     * Set only from refresh responses; paging stops once page reaches it.
     */
    private int total_page;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_history_list);
    }

    @Override
    public void initViewProperty() {
        // The presenter must be attached before the refresh and scroll listeners below can call
        // getHistory.
        presenter = new HistoryListPresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("浏览历史");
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
        // The adapter gets this fragment as its row click listener, which leads to onItemClick.
        adapter = new BusinessmenListAdapter(this);

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                .getDisplayMetrics());
        refreshLayout.setProgressViewOffset(false, 0, defaultSize);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBusiness.setLayoutManager(linearLayoutManager);
        rvBusiness.setAdapter(adapter);
        rvBusiness.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Requests more only when scrolling has stopped, the last adapter row is visible
                // and no load is pending. Status 1 is set before requesting page plus one, status
                // 2 once page has reached total_page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    if (page < total_page) {
                        adapter.changeMoreStatus(1);
                        page++;
                        loadingMore = true;
                        presenter.getHistory(page);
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
                presenter.getHistory(page);
            }
        });
    }

    @Override
    public void initData() {
        showProgress("加载中...");
        // Uses the current page field, which is 1 on first creation, rather than resetting it.
        presenter.getHistory(page);
    }

    @Override
    public void loadmoreSuccess(BusinessmenListModel model) {
        loadingMore = false;
        List<BusinessmenListModel.BodyBean.ListBean> body = model.getBody().getList();
        // Needs a prior successful refresh, since each new page is appended onto that model.
        this.model.getBody().getList().addAll(body);
        adapter.setList(this.model);
    }

    @Override
    public void loadmoreError(BusinessmenListModel model) {
        loadingMore = false;
        // Lets the next idle scroll retry the failed page; for example page 3 failing returns page
        // to 2.
        page--;
    }

    @Override
    public void refreshSuccess(BusinessmenListModel model) {
        hideProgress();
        total_page = model.getBody().getTotal_page();
        this.model = model;
        refreshLayout.setRefreshing(false);
        adapter.setList(model);
    }

    @Override
    public void refreshError(BusinessmenListModel model) {
        refreshLayout.setRefreshing(false);
    }


    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The clicked position indexes the held model's list, which is the list last given to the
        // adapter; that row's id goes into the bundle under "id" for the detail fragment.
        bundle.putInt("id", model.getBody().getList().get(position).getId());
        SharedFragmentActivity.startFragmentActivity(getActivity(), BusinessmenDetailFragment.class, bundle);
    }
}
