/*
 * Shows a paged, pull-to-refresh list of companies whose data comes from a presenter that calls
 * back into this fragment through the list-view interface. initData loads page 1. refreshSuccess
 * replaces the held model and records total_page. A scroll listener asks for the next page when
 * the list stops on its last row, and loadmoreSuccess appends that page to the held model. The
 * page counter, loadingMore flag and model are shared between the scroll listener, the refresh
 * listener and the callbacks. Loading more relies on a refresh having set model first, because new
 * items are appended into its list.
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
import com.galsalin.qps.auction.presenter.CompanyListPresenter;
import com.galsalin.qps.auction.view.CompanyListView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.supply.adapter.BusinessmenListAdapter;
import com.galsalin.qps.supply.model.BusinessmenListModel;
import com.galsalin.qps.view.TitleLayout;

import java.util.List;

public class CompanyListFragment extends BaseFragment implements OnRecyclerViewItemClickListener, CompanyListView {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    BusinessmenListAdapter adapter;
    CompanyListPresenter presenter;
    /**
     * Holds every page loaded so far; onItemClick indexes into its list by adapter position, so it
     * must stay in step with what the adapter shows.
     */
    BusinessmenListModel model;
    LinearLayoutManager linearLayoutManager;
    //当前页，即页码
    private int page = 1;
    /**
     * Blocks further page requests while one is in flight; the load-more callbacks and a refresh
     * clear it.
     */
    private boolean loadingMore;
    //最后一页
    private int total_page;
    //最后一个可见Item
    private int lastVisibleItem;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_company_list);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("合作展示");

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
        presenter = new CompanyListPresenter();
        presenter.attachView(this);

        adapter = new BusinessmenListAdapter(this, 3);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The refresh circle ends 24dp below the top, converted to pixels with the screen density,
        // for example 72px at density 3.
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
                // Fires only when scrolling has stopped and the last visible position is the
                // adapter's last position, for example position 19 with a count of 20, and no load
                // is already running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    if (page < total_page) {
                        // 1: loading more
                        adapter.changeMoreStatus(1);
                        // page is raised before the request so the presenter gets the next page
                        // number; loadmoreError lowers it again so the next scroll retries the
                        // same page.
                        page++;
                        loadingMore = true;
                        presenter.getCompany(page);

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
                // Resets to page 1 and clears loadingMore so an unfinished load-more cannot block
                // scroll loading after the refresh; refreshSuccess then replaces the whole model.
                page = 1;
                loadingMore = false;
                presenter.getCompany(page);
            }
        });

    }

    @Override
    public void initData() {
        // The progress indicator shown here is hidden in refreshSuccess.
        showProgress("加载中...");
        presenter.getCompany(page);
    }


    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The clicked position is used directly as the index into the held model's list; both id
        // and user_id are passed to the detail screen.
        bundle.putInt("id", model.getBody().getList().get(position).getId());
        bundle.putInt("user_id", model.getBody().getList().get(position).getUser_id());
        SharedFragmentActivity.startFragmentActivity(getActivity(), CompanyDetailFragment.class, bundle);

    }

    @Override
    public void loadmoreSuccess(BusinessmenListModel model) {
        loadingMore = false;
        List<BusinessmenListModel.BodyBean.ListBean> list = model.getBody().getList();
        // The new page is appended to the existing model's list, and the whole model is handed
        // back to the adapter so it shows every page loaded so far.
        this.model.getBody().getList().addAll(list);
        adapter.setList(this.model);

    }

    @Override
    public void loadmoreError(BusinessmenListModel model) {
        loadingMore = false;
        // Undoes the increment made before the request.
        page--;
    }

    @Override
    public void refreshSuccess(BusinessmenListModel model) {
        hideProgress();
        // total_page is taken again from each refresh result and bounds later load-more requests.
        total_page=model.getBody().getTotal_page();
        this.model = model;
        refreshLayout.setRefreshing(false);
        adapter.setList(model);


    }

    @Override
    public void refreshError(BusinessmenListModel model) {
        refreshLayout.setRefreshing(false);
    }
}
