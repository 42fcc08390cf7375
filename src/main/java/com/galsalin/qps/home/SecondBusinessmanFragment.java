/*
 * Lists used-car dealers as a paged, pull-to-refresh list and opens a dealer's garage when one is
 * tapped. The first page is requested at the end of initViewProperty behind a progress indicator.
 * refreshListSuccess replaces the held model, and loadMoreSuccess appends later pages to it. The
 * scroll listener asks SecondBusinessmanPresenter for the next page when the last row is visible,
 * guarded by loadingMore and total_page, and a failed page fetch steps page back.
 */
package com.galsalin.qps.home;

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
import com.galsalin.qps.home.presenter.SecondBusinessmanPresenter;
import com.galsalin.qps.home.view.SecondBusinessmanView;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.supply.adapter.BusinessmenListAdapter;
import com.galsalin.qps.supply.model.BusinessmenListModel;
import com.galsalin.qps.view.TitleLayout;

import java.util.List;

public class SecondBusinessmanFragment extends BaseFragment implements SecondBusinessmanView, OnRecyclerViewItemClickListener {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    SecondBusinessmanPresenter presenter;
    private LinearLayoutManager linearLayoutManager;
    BusinessmenListAdapter adapter;
    /**
     * Last visible adapter position, refreshed on each scroll event.
     */
    private int lastVisibleItem;
    /**
     * Accumulated dealer list, replaced on refresh and extended on load-more; onItemClick reads
     * user ids from it.
     */
    BusinessmenListModel model;
    private int page = 1;
    /**
     * Page count from the latest first-page reply; it is 0 before any reply arrives.
     */
    private int total_page;
    /**
     * Set while a next-page request is pending, so idle events at the bottom don't send
     * duplicates.
     */
    private boolean loadingMore;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_second_businessman);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("二手车行");
        // Only the back action does anything; both right actions are empty.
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

        presenter = new SecondBusinessmanPresenter();
        presenter.attachView(this);

        adapter = new BusinessmenListAdapter(this);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 15 rows, scrolling stops at last visible position 14, and 14 + 1
                // == 15, so the next page is considered.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // At page 1 of total_page 1 nothing is requested and the other footer status
                    // is set.
                    if (page < total_page) {
                        adapter.changeMoreStatus(1);
                        page = page + 1;
                        loadingMore = true;
                        presenter.getList(page);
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
                // Refresh restarts at page 1 and clears loadingMore so paging can resume.
                page = 1;
                loadingMore = false;
                presenter.getList(page);
            }
        });

        // initData is empty, so this is the only initial request; the presenter and listeners
        // above must already be set up.
        showProgress("加载中...");
        presenter.getList(page);
    }

    @Override
    public void initData() {

    }

    @Override
    public void refreshListSuccess(BusinessmenListModel model) {
        hideProgress();
        // total_page comes only from first-page replies.
        total_page = model.getBody().getTotal_page();

        this.model=model;

        // An empty first page sets footer status 2 before the list is handed to the adapter,
        // without waiting for a scroll.
        if (model.getBody().getList().size() == 0) {
            adapter.changeMoreStatus(2);
        }

        refreshLayout.setRefreshing(false);
        adapter.setList(model);

    }

    @Override
    public void refreshListError(BusinessmenListModel model) {
        hideProgress();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(BusinessmenListModel model) {
        loadingMore = false;
        hideProgress();
        List<BusinessmenListModel.BodyBean.ListBean> list = model.getBody().getList();
        // Appends the new page to the held model, then hands the whole model to the adapter again.
        this.model.getBody().getList().addAll(list);
        adapter.setList(this.model);
    }

    @Override
    public void loadMoreError(BusinessmenListModel model) {
        loadingMore = false;
        // Rolls page back so the next idle scroll at the bottom retries that page.
        page = page - 1;
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle1 = new Bundle();
        // Only user_id is passed; GarageFragment also reads id from this bundle and gets 0.
        bundle1.putInt("user_id", model.getBody().getList().get(position).getUser_id());
        SharedFragmentActivity.startFragmentActivity(getActivity(), GarageFragment.class, bundle1);
    }
}
