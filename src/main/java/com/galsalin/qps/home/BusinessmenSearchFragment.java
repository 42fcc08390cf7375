/*
 * Shows the merchants that match a keyword. Requests go through BusinessmenSearchPresenter, which
 * answers through the BusinessStarView callbacks: refreshSuccess replaces the list, and
 * loadmoreSuccess appends a page to the stored model. The fields page, loadingMore, total_page and
 * key_word hold the paging state shared by the scroll listener, the refresh listener and those
 * callbacks. initViewProperty has to run before search, because search calls the presenter created
 * there.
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
import com.galsalin.qps.home.presenter.BusinessmenSearchPresenter;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.supply.BusinessmenDetailFragment;
import com.galsalin.qps.supply.adapter.BusinessmenListAdapter;
import com.galsalin.qps.supply.model.BusinessmenListModel;
import com.galsalin.qps.user.view.BusinessStarView;

import java.util.List;

/**
 * Merchant page of the search screen (FindFragment). search() and pull-to-refresh load page 1 of
 * the merchants matching the keyword, and scrolling to the end loads the next page while
 * page < total_page. A row opens the merchant's detail.
 */
public class BusinessmenSearchFragment extends BaseFragment implements OnRecyclerViewItemClickListener, BusinessStarView {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_car_star)
    RecyclerView rvCarStar;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Updated on every scroll from the layout manager and compared with the adapter's item count
     * to tell when the last row is on screen.
     */
    private int lastVisibleItem;
    BusinessmenListAdapter adapter;
    private BusinessmenListModel model;
    /**
     * 1-based number of the most recently requested page; it is advanced before a load-more
     * request and stepped back if that request fails.
     */
    private int page = 1;
    int total_page;
    /**
     * Keeps a second load-more from being sent while one is still pending.
     */
    private boolean loadingMore;
    BusinessmenSearchPresenter presenter;
    String key_word;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_businessmen);
    }

    @Override
    public void initViewProperty() {
        presenter = new BusinessmenSearchPresenter();
        presenter.attachView(this);
        adapter = new BusinessmenListAdapter(this);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Converts 24dp to pixels for this screen, so the refresh spinner comes to rest 24dp below
        // the top edge.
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
                // Example: when the adapter reports 20 items, the last index is 19, so
                // lastVisibleItem 19 + 1 == 20 triggers paging once scrolling settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // With page 2 and total_page 3 this requests page 3; once page reaches
                    // total_page, status 2 is set on the adapter and no request is sent.
                    if (page < total_page) {
                        adapter.changeMoreStatus(1);
                        page += 1;
                        loadingMore = true;
                        presenter.getBusinessmenList(page, key_word);
                    } else {
                        adapter.changeMoreStatus(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracked during scrolling so the idle check uses the last visible position at the
                // moment scrolling stops.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts again from page 1 with the current key_word, and clears loadingMore so
                // paging works again after the refresh.
                page = 1;
                loadingMore = false;
                presenter.getBusinessmenList(page, key_word);
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Called by FindFragment with the keyword typed there; later refreshes and pages reuse it.
     */
    public void search(String key) {
        // Keeping the keyword lets later refreshes and load-more requests repeat the same search.
        key_word = key;
        page = 1;
        loadingMore = false;
        presenter.getBusinessmenList(page, key);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // Looks the row up in the stored model, which holds page 1 plus every appended page, and
        // passes that merchant's user_id to the detail screen under the key "id".
        bundle.putInt("id", model.getBody().getList().get(position).getUser_id());
        SharedFragmentActivity.startFragmentActivity(getActivity(), BusinessmenDetailFragment.class, bundle);
    }

    @Override
    public void refreshSuccess(BusinessmenListModel model) {
        hideProgress();
        // total_page is set only from first-page responses; load-more responses leave it as it is.
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        // Kept as the list that later pages are appended to.
        this.model = model;
        adapter.setList(model);
    }

    @Override
    public void refreshError(BusinessmenListModel model) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadmoreSuccess(BusinessmenListModel model) {
        loadingMore = false;
        List<BusinessmenListModel.BodyBean.ListBean> list = model.getBody().getList();
        // Appends to the stored model's own list, then hands that same model back to the adapter
        // so it shows every page loaded so far.
        this.model.getBody().getList().addAll(list);
        adapter.setList(this.model);
    }

    @Override
    public void loadmoreError(BusinessmenListModel model) {
        loadingMore = false;
        // Rolls back the increment made before the request, so the next scroll to the end asks for
        // the same page again.
        page -= 1;
    }
}
