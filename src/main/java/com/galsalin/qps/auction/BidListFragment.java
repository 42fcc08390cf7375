/*
 * Shows the paged bid history of one lot, with the lot name and status passed in as arguments.
 * BidListPresenter fetches page 1 in initData and on pull-to-refresh. The scroll listener asks for
 * the next page once the list rests on its last item. The refresh callbacks replace the stored
 * list and the load-more callbacks append to it or roll page back. page, loadingMore and
 * total_page are shared between the scroll listener, the refresh listener and these callbacks.
 */
package com.galsalin.qps.auction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galsalin.qps.R;
import com.galsalin.qps.auction.adapter.BidListAdapter;
import com.galsalin.qps.auction.model.BidListModel;
import com.galsalin.qps.auction.model.PriceModel;
import com.galsalin.qps.auction.presenter.BidListPresenter;
import com.galsalin.qps.auction.view.BidListView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.view.TitleLayout;

import java.util.List;

//出价记录

public class BidListFragment extends BaseFragment implements BidListView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_price)
    RecyclerView rvPrice;
    @BindView(R.id.tv_status)
    TextView tv_status;

    BidListAdapter adapter;

    /**
     * Accumulated records. refreshListSuccess replaces the list and loadMoreSuccess appends to it,
     * so a load-more result needs an earlier successful refresh.
     */
    List<PriceModel> model;
    String title;
    String status;
    BidListPresenter presenter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set in onScrolled and read in onScrollStateChanged to detect that the last row is showing.
     */
    private int lastVisibleItem;
    /**
     * Last page requested. Load-more increments it before the request, and loadMoreError
     * decrements it so the same page is retried.
     */
    private int page = 1;
    /**
     * Set while a next-page request is pending, so repeated idle scroll events do not request the
     * same page twice.
     */
    private boolean loadingMore;
    /**
     * Stays 0 until the first successful refresh, so until then page < total_page is false and
     * scrolling to the end marks the list as having no more rows.
     */
    private int total_page;

    int id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getString("title");
        id = getArguments().getInt("id");
        // TextUtils.isEmpty treats both null and "" as empty, so a missing status hides the label
        // below.
        status = getArguments().getString("status");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_bid_list);
    }

    @Override
    public void initViewProperty() {
        presenter = new BidListPresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("出价记录");
        if (TextUtils.isEmpty(status)) {
            tv_status.setVisibility(View.GONE);
        } else {
            tv_status.setVisibility(View.VISIBLE);
            tv_status.setText(status);
        }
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
        tvTitle.setText(title);
        adapter = new BidListAdapter(getActivity());
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Places the refresh spinner's end position 24 dp down, converted to pixels with the
        // display metrics.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPrice.setLayoutManager(linearLayoutManager);
        rvPrice.setAdapter(adapter);
        rvPrice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling has stopped on the last adapter position, for example
                // index 9 of 10 items, and no next-page request is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // With page 2 and total_page 3, page 3 is requested; once page equals
                    // total_page, the footer switches to no-more.
                    if (page < total_page) {
                        adapter.changeMoreStatus(BidListAdapter.LOADING_MORE);
                        page += 1;
                        loadingMore = true;
                        presenter.getList(id, page);
                    } else {
                        adapter.changeMoreStatus(BidListAdapter.NO_MORE);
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
                // Refresh starts from page 1 again and clears loadingMore so end-of-list scrolling
                // is not blocked afterwards.
                page = 1;
                loadingMore = false;
                presenter.getList(id, page);
            }
        });
    }

    @Override
    public void initData() {
        page = 1;
        // The progress indicator is shown only for the first load; refreshListSuccess hides it.
        showProgress("加载中...");
        presenter.getList(id, page);
    }

    @Override
    public void refreshListSuccess(BidListModel model) {
        hideProgress();
        refreshLayout.setRefreshing(false);
        total_page = model.getBody().getTotal_page();
        this.model = model.getBody().getList();
        // A page with fewer than 10 records is treated as the last one, and the footer is set to
        // no-more.
        if (model.getBody().getList().size() < 10) {
            adapter.changeMoreStatus(BidListAdapter.NO_MORE);
        }
        adapter.setList(this.model);
    }

    @Override
    public void refreshListError(BidListModel model) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(BidListModel model) {
        loadingMore = false;
        List<PriceModel> body = model.getBody().getList();
        // Appends into the same list that was handed to the adapter on refresh, then hands it over
        // again so the new rows show.
        this.model.addAll(body);
        adapter.changeMoreStatus(BidListAdapter.PULLUP_LOAD_MORE);
        adapter.setList(this.model);
    }

    @Override
    public void loadMoreError(BidListModel model) {
        loadingMore = false;
        // Steps page back so the next scroll to the end asks for the failed page again.
        page -= 1;
        adapter.changeMoreStatus(BidListAdapter.PULLUP_LOAD_MORE);
    }
}
