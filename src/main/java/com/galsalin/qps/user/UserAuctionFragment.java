/*
 * Lists the user's auction entries in a paged list with pull-to-refresh, and opens an auction's
 * detail screen when a row is tapped. UserAuctionPresenter receives a page number plus the status
 * field with every request and reports back through the UserAuctionView callbacks. refreshSuccess
 * replaces the held model, and loadmoreSuccess appends to it. The scroll listener, the refresh
 * listener and the callbacks share page, loadingMore and total_page to advance, guard and roll
 * back paging. The first page is loaded once from initData, and the title's back image closes the
 * activity.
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
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.auction.AuctionDetailFragment;
import com.galsalin.qps.auction.adapter.AuctionCarListAdapter;
import com.galsalin.qps.auction.model.AuctionListModel;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.user.presenter.UserAuctionPresenter;
import com.galsalin.qps.user.view.UserAuctionView;

import java.util.List;

public class UserAuctionFragment extends BaseFragment implements UserAuctionView, OnRecyclerViewItemClickListener {
    UserAuctionPresenter presenter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    AuctionCarListAdapter adapter;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private LinearLayoutManager linearLayoutManager;
    int total_page;
    AuctionListModel model;
    /**
     * Forwarded unchanged, together with the page, to every getList call.
     */
    Integer status;
    private int page = 1;
    private boolean loadingMore;
    private int lastVisibleItem;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_user_auction);
    }

    @Override
    public void initViewProperty() {
        presenter = new UserAuctionPresenter();
        presenter.attachView(this);
        adapter = new AuctionCarListAdapter(this, 1);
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
                // Requests more only when scrolling has stopped on the final adapter position and
                // no load is pending; with 20 items, last visible position 19 passes because 19 +
                // 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // With total_page 2, page 1 advances to 2 here; on the next scroll to the
                    // bottom, page equals total_page and the footer shows no more.
                    if (page < total_page) {
                        //设置正在加载更多
                        adapter.changeMoreStatus(AuctionCarListAdapter.LOADING_MORE);
                        page = page + 1;
                        loadingMore = true;
                        presenter.getList(page,status);
                    } else {
                        //显示加载到底的提示
                        adapter.changeMoreStatus(AuctionCarListAdapter.NO_MORE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        //刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging restarts from the first page, and the pending-load guard is cleared so
                // that later bottom scrolls can request page 2 again.
                page = 1;//重置第一页
                loadingMore = false;
                presenter.getList(page,status);
            }
        });
    }

    @Override
    public void initData() {
        // Loads page 1 once, when the fragment initializes; after that, only pull-to-refresh
        // reloads from the start.
        presenter.getList(page,status);
    }

    @Override
    public void loadmoreSuccess(AuctionListModel model) {
        loadingMore = false;
        List<AuctionListModel.BodyBean.ListBean> body = model.getBody().getList();
        // Needs this.model from an earlier refreshSuccess. The new rows are added to that list,
        // and the same model is passed back to the adapter.
        this.model.getBody().getList().addAll(body);
        adapter.setList(this.model);
    }

    @Override
    public void loadmoreError(AuctionListModel model) {
        loadingMore = false;
        // Undoes the increment from the scroll listener so the same page is retried, and puts back
        // the pull-up footer in place of the loading indicator.
        page = page - 1;
        adapter.changeMoreStatus(AuctionCarListAdapter.PULLUP_LOAD_MORE);
    }

    @Override
    public void refreshSuccess(AuctionListModel model) {
        hideProgress();
        refreshLayout.setRefreshing(false);
        total_page = model.getBody().getTotal_page();
        this.model = model;
        // An empty first page leaves nothing to page through, so the footer is set to no more
        // before the list goes to the adapter.
        if (model.getBody().getList().size() == 0) {
            adapter.changeMoreStatus(AuctionCarListAdapter.NO_MORE);
        }
        adapter.setList(model);
    }

    @Override
    public void refreshError(AuctionListModel model) {
        refreshLayout.setRefreshing(false);
    }

    @OnClick({R.id.title_backImgV, R.id.title_authImgV})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_backImgV:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The detail screen is keyed by the row's auction id, read from the held model at the same
        // position.
        bundle.putInt("id", model.getBody().getList().get(position).getAuction_id());
        SharedFragmentActivity.startFragmentActivity(getActivity(), AuctionDetailFragment.class, bundle);
    }
}
