/*
 * Shows a keyword search over second-hand cars as a paged, pull-to-refresh list, and every request
 * passes the category "secondcar" to CarSearchPresenter. search or a swipe resets to page 1.
 * refreshSuccess replaces the held model, and loadmoreSuccess appends further pages to it.
 * Stopping a scroll at the bottom requests the next page, guarded by loadingMore and total_page,
 * and a failed page fetch rolls page back. Tapping a row opens CarDetailFragment with that car's
 * id.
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
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.home.presenter.CarSearchPresenter;
import com.galsalin.qps.home.view.CarSearchView;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.user.adapter.CarStarAdapter;

import java.util.List;

public class SecondCarFragment extends BaseFragment implements OnRecyclerViewItemClickListener, CarSearchView {


    @BindView(R.id.rv_car_star)
    RecyclerView rvCarStar;
    private LinearLayoutManager linearLayoutManager;
    CarStarAdapter adapter;
    /**
     * Last visible adapter position, cached on each scroll for the idle check.
     */
    private int lastVisibleItem;
    /**
     * Accumulated result list; it is null until refreshSuccess, and onItemClick indexes into it.
     */
    private CarListModel model;
    private int page = 1;
    /**
     * 0 until the first refreshSuccess, so load-more requests nothing before then.
     */
    int total_page;
    private boolean loadingMore;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    CarSearchPresenter presenter;
    /**
     * Null until search is called; refresh and load-more reuse it.
     */
    String key_word;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_accident_car);
    }

    @Override
    public void initViewProperty() {
        presenter = new CarSearchPresenter();
        presenter.attachView(this);

        adapter = new CarStarAdapter(this);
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
                // Example: with 8 rows, scrolling stops at last visible position 7, and 7 + 1 == 8
                // triggers.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // At the last page the footer is set to NO_MORE instead and nothing is
                    // fetched.
                    if (page < total_page) {
                        adapter.changeMoreStatus(CarStarAdapter.LOADING_MORE);
                        page = page + 1;
                        loadingMore = true;
                        presenter.getCarList(page,key_word,"secondcar");
                    } else {
                        adapter.changeMoreStatus(CarStarAdapter.NO_MORE);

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
                // Refresh keeps the current keyword and restarts at page 1.
                page = 1;
                loadingMore = false;
                presenter.getCarList(page,key_word,"secondcar");
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Starts a new keyword search, resetting page and loadingMore for it.
     */
    public void search(String key_word){
        this.key_word=key_word;
        this.page=1;
        loadingMore = false;
        presenter.getCarList(page,key_word,"secondcar");

    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the accumulated list held in model.
        int id = model.getBody().getList().get(position).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        SharedFragmentActivity.startFragmentActivity(getActivity(), CarDetailFragment.class, bundle);
    }

    @Override
    public void loadmoreSuccess(CarListModel model) {
        loadingMore = false;
        List<CarListModel.BodyBean.ListBean> list = model.getBody().getList();
        // Hands the held model to the adapter, then appends the new page to that model's list.
        adapter.setCarList(this.model);
        this.model.getBody().getList().addAll(list);

    }

    @Override
    public void loadmoreError(CarListModel model) {
        loadingMore = false;
        // Rolls page back so the next idle scroll at the bottom retries the same page.
        page = page - 1;
    }

    @Override
    public void refreshSuccess(CarListModel model) {
        hideProgress();
        // total_page is read only from refresh replies.
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);

        this.model=model;
        adapter.setCarList(model);
    }

    @Override
    public void refreshError(CarListModel model) {
        refreshLayout.setRefreshing(false);
    }
}
