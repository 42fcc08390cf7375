/*
 * Shows a keyword search over fittings as a paged, pull-to-refresh list. A call to
 * search(key_word) or a swipe resets to page 1 and asks FittingSearchPresenter for results.
 * Results reach refreshSuccess, which replaces the held model, or loadMoreSuccess, which appends
 * to it. Stopping a scroll with the last row visible requests the next page. page, total_page and
 * loadingMore are shared by the scroll listener and these callbacks, and a failed page fetch rolls
 * page back. Tapping a row opens FittingDetailFragment with that row's id.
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
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.presenter.FittingSearchPresenter;
import com.galsalin.qps.home.view.FittingSearchView;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.supply.FittingDetailFragment;
import com.galsalin.qps.supply.adapter.FittingListAdapter;
import com.galsalin.qps.supply.model.FittingListModel;

import java.util.List;

public class FittingSearchFragment extends BaseFragment implements OnRecyclerViewItemClickListener, FittingSearchView {
    @BindView(R.id.rv_car_star)
    RecyclerView rvCarStar;
    private LinearLayoutManager linearLayoutManager;
    private FittingListAdapter adapter;
    /**
     * Adapter position of the last visible row, updated on every scroll event and read when
     * scrolling stops, because onScrollStateChanged receives no position.
     */
    private int lastVisibleItem;
    /**
     * Accumulated result list, set by refreshSuccess and extended by loadMoreSuccess; onItemClick
     * indexes into it, so it must be set before any row is tapped.
     */
    private FittingListModel model;
    private int page = 1;
    /**
     * Page count from the last refreshSuccess; it is 0 until then, so page 1 < 0 fails and no
     * further page is requested before a first result arrives.
     */
    private int total_page;
    /**
     * True while a next-page request is in flight, so repeated idle events at the bottom don't
     * fire duplicate requests.
     */
    private boolean loadingMore;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    FittingSearchPresenter presenter;
    /**
     * Keyword of the latest search; it is null until search is called, and pull-to-refresh and
     * load-more reuse it.
     */
    String key_word;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_businessmen);
    }

    @Override
    public void initViewProperty() {
        // The presenter must exist before the listeners below can fire, since each of them calls
        // it.
        presenter = new FittingSearchPresenter();
        presenter.attachView(this);

        adapter = new FittingListAdapter(this);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarStar.setLayoutManager(linearLayoutManager);
        rvCarStar.setAdapter(adapter);

        rvCarStar.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops with the final row visible: with 10 items the
                // last position is 9, and 9 + 1 == 10 triggers.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // Example: at page 2 of total_page 3, page 3 is requested; at page 3 the
                    // adapter gets the other footer status and nothing is fetched.
                    if (page < total_page) {
                        adapter.changeMoreStatus(1);
                        page = page + 1;
                        loadingMore = true;
                        presenter.search(page,key_word);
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
                // Pull-to-refresh restarts from page 1 with the current keyword and clears
                // loadingMore so paging is allowed again after the reload.
                page = 1;
                loadingMore = false;
                presenter.search(page,key_word);
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Starts a new search by storing the keyword and resetting paging, so later refresh and
     * load-more calls use this keyword.
     */
    public void search(String key_word) {
        this.key_word = key_word;
        this.page=1;
        loadingMore = false;
        presenter.search(page,key_word);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the accumulated list in model, the same model object that was handed to
        // the adapter.
        String id = model.getBody().getList().get(position).getId();
        Bundle bundle = new Bundle();
        bundle.putString("id", id );
        SharedFragmentActivity.startFragmentActivity(getActivity(), FittingDetailFragment.class, bundle);
    }

    @Override
    public void refreshSuccess(FittingListModel model) {
        hideProgress();
        // total_page is taken only from this reply; load-more replies don't update it.
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);

        this.model=model;
        adapter.setList(model);
    }

    @Override
    public void refreshError(FittingListModel model) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(FittingListModel model) {
        loadingMore = false;
        List<FittingListModel.BodyBean.ListBean> list = model.getBody().getList();
        adapter.setList(this.model);
        // Each newly loaded item is entered into the shared MyApplication.select_fitting map with
        // value false.
        for(FittingListModel.BodyBean.ListBean bean : model.getBody().getList()){
            MyApplication.select_fitting.put(bean,false);
        }
        // Appends the new page to the held model, growing the list that onItemClick indexes.
        this.model.getBody().getList().addAll(list);
    }

    @Override
    public void loadMoreError(FittingListModel model) {
        loadingMore = false;
        // Rolls page back so the next idle scroll at the bottom asks for the same page again.
        page = page - 1;
    }
}
