/*
 * Shows a paged merchant list with pull-to-refresh and scroll-to-end loading through
 * BusinessStarPresenter. initData and pull-to-refresh request page 1, and refreshSuccess replaces
 * the stored model and total_page. Scrolling to the last item while idle requests the next page.
 * loadmoreSuccess appends that page's items into the stored model and rebinds the adapter. page
 * and loadingMore are shared by the scroll listener, the refresh listener and the callbacks, and
 * keep one next-page request in flight at a time.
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
import com.galsalin.qps.user.presenter.BusinessStarPresenter;
import com.galsalin.qps.user.view.BusinessStarView;

import java.util.List;

public class BusinessmenFragment extends BaseFragment implements BusinessStarView, OnRecyclerViewItemClickListener {
    @BindView(R.id.rv_car_star)
    RecyclerView rvCarStar;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * 1-based page counter. It is incremented before a next-page request and decremented if that
     * request fails.
     */
    private int page = 1;
    /**
     * True while a next-page request is pending; it blocks a second request from the scroll
     * listener. Success, error and refresh all reset it.
     */
    private boolean loadingMore;
    /**
     * Stays 0 until the first refresh succeeds, so until then reaching the end reports nothing
     * more to load.
     */
    private int total_page;
    BusinessmenListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Accumulated list data. loadmoreSuccess appends into it, so a refresh must have succeeded
     * before any next-page result arrives.
     */
    BusinessmenListModel model;
    private int lastVisibleItem;
    BusinessStarPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_businessmen);
    }

    @Override
    public void initViewProperty() {
        presenter = new BusinessStarPresenter();
        presenter.attachView(this);
        adapter = new BusinessmenListAdapter(this);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Sets the refresh spinner's end offset to 24dp converted to pixels for the current screen
        // density.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        linearLayoutManager = new LinearLayoutManager(getActivity());

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarStar.setLayoutManager(linearLayoutManager);
        rvCarStar.setAdapter(adapter);
        rvCarStar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The end is reached when the last visible position is the adapter's last index.
                // For example, with 10 items, position 9 gives 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // For example, at page 2 of 3 this requests page 3, while at page 3 of 3 it
                    // switches the adapter to status 2 instead.
                    if (page < total_page) {
                        // 1: loading more
                        adapter.changeMoreStatus(1);
                        page++;
                        loadingMore = true;
                        presenter.getBusinessmenList(page);
                    } else {
                        // 2: nothing more to load
                        adapter.changeMoreStatus(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracked on every scroll so the idle check above can tell whether the last item
                // is on screen.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        //下拉刷新监听
        refreshLayout.setOnRefreshListener(new
                                                   SwipeRefreshLayout.OnRefreshListener() {
                                                       @Override
                                                       public void onRefresh() {
                                                           // Resets paging so a pull always reloads from page
                                                           // 1. refreshSuccess then replaces the model and
                                                           // total_page.
                                                           page = 1;
                                                           loadingMore = false;
                                                           presenter.getBusinessmenList(page);

                                                       }
                                                   });
    }

    @Override
    public void initData() {
        showProgress("加载中...");
        presenter.getBusinessmenList(page);
    }

    /**
     * Merges the new page into the existing model instead of replacing it, then hands the whole
     * list to the adapter.
     */
    @Override
    public void loadmoreSuccess(BusinessmenListModel model) {
        loadingMore = false;
        List<BusinessmenListModel.BodyBean.ListBean> body = model.getBody().getList();
        this.model.getBody().getList().addAll(body);
        adapter.setList(this.model);
    }

    /**
     * Rolls page back so the next scroll retries the same page. For example, if page 3 fails, page
     * returns to 2 and the next attempt requests 3 again.
     */
    @Override
    public void loadmoreError(BusinessmenListModel model) {
        loadingMore = false;
        page--;
    }

    /**
     * Handles the first load and every pull: it replaces the model and page count and stops the
     * refresh spinner.
     */
    @Override
    public void refreshSuccess(BusinessmenListModel model) {
        hideProgress();
        total_page = model.getBody().getTotal_page();
        this.model = model;
        refreshLayout.setRefreshing(false);
        adapter.setList(model);
    }

    /**
     * Only stops the spinner; the old model, page and total_page are kept.
     */
    @Override
    public void refreshError(BusinessmenListModel model) {
        refreshLayout.setRefreshing(false);
    }

    /**
     * The clicked position indexes directly into the stored model's list to get the merchant's
     * user id for the detail screen.
     */
    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", model.getBody().getList().get(position).getUser_id());
        SharedFragmentActivity.startFragmentActivity(getActivity(), BusinessmenDetailFragment.class, bundle);

    }
}
