/*
 * Shows the auction notice list page by page, with pull-to-refresh and loading more on scroll.
 * initData and a pull both load page 1, and refreshSuccess keeps that reply as model, records
 * total_page and hands it to the adapter. When scrolling stops with the last row in view, the
 * scroll listener asks for the next page while page is below total_page, and shows the no-more
 * footer otherwise. loadmoreSuccess appends the new rows to the stored model's list, and
 * loadmoreError steps page back so the same page is asked for on the next try.
 */
package com.galsalin.qps.auction;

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
import com.galsalin.qps.auction.adapter.AuctionNoticeAdapter;
import com.galsalin.qps.auction.model.AuctionNoticeModel;
import com.galsalin.qps.auction.presenter.AuctionNoticePresenter;
import com.galsalin.qps.auction.view.AuctionNoticeView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.view.TitleLayout;

import java.util.List;

public class AuctionNoticeFragment extends BaseFragment implements AuctionNoticeView {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    AuctionNoticePresenter presenter;
    AuctionNoticeAdapter adapter;
    /**
     * 1-based number of the last page asked for; raised before a load-more request and reset to 1
     * on refresh.
     */
    private int page = 1;
    /**
     * True while a load-more request is out, so later idle scroll events do not send a second
     * request for the same page.
     */
    private boolean loadingMore;
    /**
     * Page count from the last refreshSuccess. It stays 0 until then, so scrolling to the end
     * before that shows the no-more footer instead of loading.
     */
    private int total_page;
    /**
     * Updated on every scroll in onScrolled and read when scrolling stops.
     */
    private int lastVisibleItem;
    LinearLayoutManager linearLayoutManager;
    /**
     * Holds the rows loaded so far. loadmoreSuccess adds to this object's list, so refreshSuccess
     * has to set it first.
     */
    AuctionNoticeModel model;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_auction_notice);
    }

    @Override
    public void initViewProperty() {
        presenter = new AuctionNoticePresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("拍卖成交公告");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                // Back closes the hosting activity.
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });
        adapter = new AuctionNoticeAdapter(this);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 10 items and row 9 the last in view, 9 + 1 == 10 triggers a load.
                // If page is 2 and total_page is 3, page 3 is then requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    if (page < total_page) {
                        adapter.changeMoreStatus(AuctionNoticeAdapter.LOADING_MORE);
                        page++;
                        loadingMore = true;
                        presenter.getList(page);
                    } else {
                        adapter.changeMoreStatus(AuctionNoticeAdapter.NO_MORE);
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
                // Resetting loadingMore lets scrolling load again after the refresh, even if a
                // load-more reply never came back.
                page = 1;
                loadingMore = false;
                presenter.getList(page);
            }
        });
    }

    @Override
    public void initData() {
        page = 1;
        presenter.getList(page);
    }


    @Override
    public void loadmoreSuccess(AuctionNoticeModel model) {
        loadingMore = false;
        List<AuctionNoticeModel.BodyBean.ListBean> body = model.getBody().getList();
        this.model.getBody().getList().addAll(body);
        adapter.setList(this.model);
    }

    @Override
    public void loadmoreError(AuctionNoticeModel model) {
        loadingMore = false;
        // The page was advanced before the request, so step back to request it again.
        page--;
    }

    @Override
    public void refreshSuccess(AuctionNoticeModel model) {
        hideProgress();
        // total_page is taken only from page 1 replies; load-more replies do not update it.
        total_page = model.getBody().getTotal_page();
        this.model = model;
        refreshLayout.setRefreshing(false);
        adapter.setList(model);
    }

    @Override
    public void refreshError(AuctionNoticeModel model) {
        // On failure page keeps its value and the old list stays on screen.
        refreshLayout.setRefreshing(false);
    }


}
