/*
 * Shows a paged list of search results with pull-to-refresh and load-more on scroll, fetching
 * pages through a CarSearchPresenter with the fixed category "product". A search or a pull resets
 * page to 1, and refreshSuccess stores the returned model and its total_page. Scrolling to the
 * last row while idle requests page + 1, and the presenter answers with loadmoreSuccess or
 * loadmoreError. The loadingMore flag stops a second page request from starting while one is
 * pending. Tapping a row opens CarDetailFragment with that row's id.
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

public class CarSearchFragment extends BaseFragment implements OnRecyclerViewItemClickListener, CarSearchView {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_car_star)
    RecyclerView rvCarStar;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Position of the last visible row, updated on every scroll. It is compared with the adapter
     * count to detect that the end of the list is on screen.
     */
    private int lastVisibleItem;
    CarStarAdapter adapter;
    /**
     * Result of the last refresh. Load-more appends to its list, and item clicks index into it.
     */
    private CarListModel model;
    private int page = 1;
    CarSearchPresenter presenter;
    /**
     * Page count from the last refresh. For example, with total_page 3, load-more asks for pages 2
     * and 3 and then shows NO_MORE.
     */
    int total_page;
    /**
     * Keyword of the last search, reused by refresh and load-more.
     */
    String key_word;
    private boolean loadingMore;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_accident_car);
    }

    @Override
    public void initViewProperty() {
        // The presenter is created here, so search works only after initViewProperty has run.
        presenter = new CarSearchPresenter();
        presenter.attachView(this);
        adapter = new CarStarAdapter(this);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Sets the spinner's end position 24dp below the top, converted to pixels for the current
        // screen density.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarStar.setLayoutManager(linearLayoutManager);
        rvCarStar.setAdapter(adapter);
        rvCarStar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once scrolling stops on the last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // With page 2 and total_page 3, this requests page 3. Once page equals
                    // total_page, only the NO_MORE footer is shown.
                    if (page < total_page) {
                        adapter.changeMoreStatus(CarStarAdapter.LOADING_MORE);
                        page += 1;
                        // Set before the request so that further idle events at the bottom do
                        // nothing until loadmoreSuccess or loadmoreError clears it.
                        loadingMore = true;
                        presenter.getCarList(page, key_word, "product");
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
                // A pull restarts from the first page with the current keyword and drops any
                // pending load-more state.
                page = 1;
                loadingMore = false;
                presenter.getCarList(page, key_word, "product");
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the list held in model, which is the refresh result with any loaded
        // pages appended.
        int id = model.getBody().getList().get(position).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        SharedFragmentActivity.startFragmentActivity(getActivity(), CarDetailFragment.class, bundle);
    }

    /**
     * FindFragment calls this on every tab when the user submits a keyword. The keyword is stored
     * so later refreshes and page loads reuse it.
     */
    public void search(String key) {
        key_word = key;
        page = 1;
        loadingMore = false;
        presenter.getCarList(page, key, "product");
    }

    @Override
    public void loadmoreSuccess(CarListModel carListModel) {
        loadingMore = false;
        List<CarListModel.BodyBean.ListBean> list = carListModel.getBody().getList();
        adapter.setCarList(model);
        // Appends the new page's rows to the list the adapter was just given.
        model.getBody().getList().addAll(list);
    }

    @Override
    public void loadmoreError(CarListModel carListModel) {
        loadingMore = false;
        // Rolls back the increment made before the request, so the next scroll to the end asks for
        // the same page again.
        page -= 1;
    }

    @Override
    public void refreshSuccess(CarListModel carListModel) {
        hideProgress();
        // total_page is taken from each refresh, so after a new search the load-more limit follows
        // the new result.
        total_page = carListModel.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        this.model = carListModel;
        adapter.setCarList(model);
    }

    @Override
    public void refreshError(CarListModel carListModel) {
        // Only stops the spinner; the list already shown and the stored model stay as they were.
        refreshLayout.setRefreshing(false);
    }
}
