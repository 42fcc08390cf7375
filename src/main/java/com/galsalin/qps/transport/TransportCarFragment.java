/*
 * Shows a paged list in a RecyclerView with pull-to-refresh and with further pages loaded on
 * scroll, fetched through TransportCarPresenter. First-page results from initData or a pull
 * replace the held model, while later pages are appended to that model's list and the whole model
 * is pushed back to the adapter. The page counter, total_page and the loadingMore flag are shared
 * between the scroll listener and the presenter callbacks. initData relies on the presenter that
 * initViewProperty creates. Tapping a row opens BusinessmenDetailFragment with that row's id and
 * type 1.
 */
package com.galsalin.qps.transport;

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
import com.galsalin.qps.transport.presenter.TransportCarPresenter;
import com.galsalin.qps.transport.view.TransportCarView;

import java.util.List;

public class TransportCarFragment extends BaseFragment implements TransportCarView, OnRecyclerViewItemClickListener{
    TransportCarPresenter presenter;
    BusinessmenListAdapter adapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Updated on every scroll from the layout manager; the idle check compares it with the
     * adapter's last position to detect reaching the bottom.
     */
    private int lastVisibleItem;

    /**
     * Page number sent with the latest list request; 1 means the first page, whose result replaces
     * the list rather than appending to it.
     */
    private int page = 1;
    /**
     * Taken from each first-page response; it is 0 until one arrives, so no load-more starts
     * before then because page 1 is not less than 0.
     */
    private int total_page;
    // True while a load-more request is waiting for its response.
    private boolean loadingMore;

    BusinessmenListModel model;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState,R.layout.fragment_transport_car);
    }

    @Override
    public void initData() {
        page = 1;
        presenter.getList(page);
    }

    @Override
    public void initViewProperty() {
        presenter = new TransportCarPresenter();
        presenter.attachView(this);
        adapter = new BusinessmenListAdapter(this,2);


        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Places the refresh spinner 24dp from the top; applyDimension converts the dp value to
        // pixels for the current screen density.
        refreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        getResources().getDisplayMetrics()));
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when scrolling stops, no page request is pending and the last visible
                // row is the adapter's last item, e.g. with 11 items lastVisibleItem must be 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loadingMore && lastVisibleItem + 1 == adapter.getItemCount()) {
                    // With page 2 of 3 loaded this requests page 3; once page 3 is loaded it only
                    // switches the footer to the nothing-more status.
                    if (page < total_page) {
                        // 1: loading more
                        adapter.changeMoreStatus(1);
                        page++;
                        // Set before the request so further idle events at the bottom do not send
                        // a second request for the same page.
                        loadingMore = true;
                        presenter.getList(page);
                    } else {
                        // 2: nothing more to load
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
                // Pull-to-refresh restarts from page 1, so refreshListSuccess replaces the model
                // instead of appending to it.
                page = 1;
                presenter.getList(page);
            }
        });
    }

    @Override
    public void refreshListSuccess(BusinessmenListModel model) {
        hideProgress();
        // A first-page request cancels a pending load-more, whose callback then never comes.
        loadingMore = false;
        total_page = model.getBody().getTotal_page();
        this.model = model;
        // A single-page result marks the footer as having nothing more at once, since the scroll
        // check would otherwise set it only after a scroll to the bottom.
        if (total_page == 1) {
            adapter.changeMoreStatus(2);
        }
        refreshLayout.setRefreshing(false);
        adapter.setList(model);
    }

    @Override
    public void refreshListError(BusinessmenListModel model) {
        loadingMore = false;
        hideProgress();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(BusinessmenListModel model) {
        loadingMore = false;
        hideProgress();
        List<BusinessmenListModel.BodyBean.ListBean> body = model.getBody().getList();
        // New rows are appended to the list of the model kept from the first page, so this.model
        // must already be set by refreshListSuccess; onItemClick indexes into this combined list.
        this.model.getBody().getList().addAll(body);
        adapter.setList(this.model);
    }

    @Override
    public void loadMoreError(BusinessmenListModel model) {
        loadingMore = false;
        // Steps the counter back so the next scroll to the bottom asks for the same page again.
        page--;
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The position is looked up in the held model, which matches the adapter's rows because
        // setList is always given that model.
        bundle.putInt("id",model.getBody().getList().get(position).getId());
        bundle.putInt("type",1);
        SharedFragmentActivity.startFragmentActivity(getActivity(), BusinessmenDetailFragment.class,bundle);
    }
}
