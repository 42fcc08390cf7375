/*
 * Lists the user's saved accident cars in a pull-to-refresh list that loads further pages when
 * scrolled to the bottom. The presenter reports first-page results through refreshSuccess or
 * refreshError and later pages through loadmoreSuccess or loadmoreError. The fields page,
 * loadingMore and total_page are shared by the scroll listener, the refresh listener and these
 * callbacks. Tapping a row opens the car's detail screen by its id. initViewProperty must run
 * before initData, because it creates the presenter that initData calls.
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
import com.galsalin.qps.home.CarDetailFragment;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.user.adapter.CarStarAdapter;
import com.galsalin.qps.user.presenter.CarStarPresenter;
import com.galsalin.qps.user.view.CarStarView;

import java.util.List;

public class AccidentCarFragment extends BaseFragment implements OnRecyclerViewItemClickListener, CarStarView {
    @BindView(R.id.rv_car_star)
    RecyclerView rvCarStar;

    CarStarPresenter presenter;
    CarStarAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Updated on every scroll event so the idle check can tell whether the footer row is showing.
     */
    private int lastVisibleItem;
    /**
     * The list shown on screen; refreshSuccess replaces it and loadmoreSuccess appends to it, and
     * row clicks read ids from it.
     */
    private CarListModel model;
    /**
     * The last page asked for, starting at 1; it is rolled back when loading a page fails.
     */
    private int page = 1;
    /**
     * Blocks a second page request while one is still pending.
     */
    private boolean loadingMore;
    /**
     * Stays 0 until the first refresh succeeds, so until then scrolling to the end only shows the
     * no-more footer.
     */
    int total_page;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_accident_car);
    }

    @Override
    public void initViewProperty() {
        presenter = new CarStarPresenter();
        // The view is attached before any request, so that results can reach this fragment.
        presenter.attachView(this);
        adapter = new CarStarAdapter(this);

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Sets the end position of the refresh spinner to 24dp, converted to pixels for the
        // screen's density.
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
                // Loads more only when scrolling has stopped, the last visible position is the
                // adapter's last item, and no page is loading; with 10 items, position 9 counts.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter
                        .getItemCount() && !loadingMore) {
                    // With total_page 3: at page 2 it asks for page 3, and at page 3 it shows the
                    // no-more footer instead.
                    if (page < total_page) {
                        adapter.changeMoreStatus(CarStarAdapter.LOADING_MORE);
                        // The page is raised before the request so that loadmoreError can lower it
                        // again.
                        page++;
                        loadingMore = true;
                        presenter.getCarList(page);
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
                // A pull refresh starts over at page 1 and clears the loading flag, so a pending
                // page load no longer blocks new ones.
                page = 1;
                loadingMore = false;
                presenter.getCarList(page);
            }
        });
    }

    @Override
    public void initData() {
        showProgress("加载中...");
        // The first load uses page 1 and ends in refreshSuccess or refreshError, either of which
        // stops the progress or spinner.
        presenter.getCarList(page);
    }

    @Override
    public void onItemClick(View v, int position) {
        // The adapter position is used directly as an index into the model's list, so both must
        // hold the same rows in the same order.
        int id = model.getBody().getList().get(position).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        SharedFragmentActivity.startFragmentActivity(getActivity(), CarDetailFragment.class, bundle);
    }

    @Override
    public void loadmoreSuccess(CarListModel model) {
        loadingMore = false;
        List<CarListModel.BodyBean.ListBean> times = model.getBody().getList();
        // New rows go into the existing model, so positions from earlier pages stay the same and
        // onItemClick still indexes correctly.
        this.model.getBody().getList().addAll(times);
        adapter.setCarList(this.model);
    }

    @Override
    public void loadmoreError(CarListModel model) {
        loadingMore = false;
        // Undoes the increment: if page 3 fails, page goes back to 2 and the next scroll to the
        // end asks for page 3 again.
        page--;
    }

    @Override
    public void refreshSuccess(CarListModel model) {
        hideProgress();
        // The page count is taken from every refresh, so the limit follows the server's latest
        // total.
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        // Replacing the model drops any rows appended from earlier pages.
        this.model = model;
        adapter.setCarList(model);
    }

    @Override
    public void refreshError(CarListModel model) {
        refreshLayout.setRefreshing(false);
    }
}
