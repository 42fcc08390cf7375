/*
 * Shows the user's subscribed car listings in a paged list with pull-to-refresh, and opens a car's
 * detail screen when a row is tapped. AttentionPresenter fetches pages by number and answers
 * through the CarStarView callbacks. refreshSuccess replaces the held model and the page count,
 * while loadmoreSuccess appends to that same model's list. The scroll listener, the refresh
 * listener, onResume and these callbacks all share page, loadingMore and total_page, and each
 * first-page load resets page to 1 and clears loadingMore before it requests. The first page is
 * requested on every onResume rather than in initData.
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
import com.galsalin.qps.login.ManySelectBrandFragment;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.user.adapter.CarStarAdapter;
import com.galsalin.qps.user.presenter.AttentionPresenter;
import com.galsalin.qps.user.view.CarStarView;
import com.galsalin.qps.view.TitleLayout;

import java.util.List;

public class UserAttentionFragment extends BaseFragment implements OnRecyclerViewItemClickListener
, CarStarView{
    @BindView(R.id.titleLayout) TitleLayout titleLayout;
    @BindView(R.id.rv_attention)
    RecyclerView rvAttention;
    @BindView(R.id.refreshLayout) SwipeRefreshLayout refreshLayout;
    CarStarAdapter adapter;
    AttentionPresenter presenter;
    /**
     * Holds the list the adapter shows. Only refreshSuccess sets it, and loadmoreSuccess then
     * grows it in place, so row positions index straight into its list.
     */
    private CarListModel model;
    private int lastVisibleItem;
    private int page = 1;
    /**
     * True while a next-page request is pending, so further idle scroll events at the bottom do
     * not send duplicate requests.
     */
    private boolean loadingMore;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page count from the last successful refresh. It stays 0 until then, so reaching the bottom
     * before any refresh shows the no-more footer.
     */
    int total_page;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_attention);
    }

    @Override
    public void initViewProperty() {
        // The presenter must be attached before any getCarList call, and onResume relies on it
        // already existing, so it is created here.
        presenter = new AttentionPresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("订阅车源");
        titleLayout.setRight1Style(R.drawable.icon_add_brand, "添加品牌");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {
                Bundle bundle = new Bundle();
                bundle.putInt("isInfo",2);
                SharedFragmentActivity.startFragmentActivity(getActivity(), ManySelectBrandFragment.class, bundle);
            }

            @Override
            public void onClickRight2() {

            }
        });
        adapter = new CarStarAdapter(this);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAttention.setLayoutManager(linearLayoutManager);
        rvAttention.setAdapter(adapter);
        rvAttention.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops with the final adapter position visible and no
                // load pending; for example, with 10 items the last visible position must be 9,
                // since 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // Example: after a refresh with total_page 3 and page 1, this requests page 2;
                    // once page reaches 3 the footer switches to no more.
                    if (page < total_page) {
                        //设置正在加载更多
                        adapter.changeMoreStatus(CarStarAdapter.LOADING_MORE);
                        page = page + 1;
                        loadingMore = true;
                        presenter.getCarList(page);
                    } else {
                        //显示加载到底的提示
                        adapter.changeMoreStatus(CarStarAdapter.NO_MORE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Cached on every scroll so that the idle-state check above can compare it with
                // the item count.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        //刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing loadingMore as well lets scrolling to the bottom request page 2 again
                // once the refreshed first page has arrived.
                page = 1;//重置第一页
                loadingMore = false;
                presenter.getCarList(page);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again whenever the fragment returns to the foreground, for example
        // after the brand picker or a detail screen closes.
        showProgress("加载中...");
        page = 1;
        loadingMore = false;
        presenter.getCarList(page);
    }
    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the held model's list, so this relies on refreshSuccess having
        // stored a model whose list matches the adapter's rows.
        int id = model.getBody().getList().get(position).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        SharedFragmentActivity.startFragmentActivity(getActivity(), CarDetailFragment.class, bundle);
    }

    @Override
    public void loadmoreSuccess(CarListModel model) {
        loadingMore = false;
        List<CarListModel.BodyBean.ListBean> body = model.getBody().getList();
        // New rows are appended in place to the list from the last refresh, and the same model is
        // handed back to the adapter so that it redraws with them.
        this.model.getBody().getList().addAll(body);
        adapter.setCarList(this.model);
    }

    @Override
    public void loadmoreError(CarListModel model) {
        loadingMore = false;
        hideProgress();
        // Rolls back the increment made by the scroll listener, so the next idle scroll at the
        // bottom asks for the same page again; for example, a failed page 2 returns page to 1.
        page = page - 1;
    }

    @Override
    public void refreshSuccess(CarListModel model) {
        hideProgress();
        // Updated with each first-page result; the scroll listener compares page against it.
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        this.model = model;
        adapter.setCarList(model);
    }

    @Override
    public void refreshError(CarListModel model) {
        refreshLayout.setRefreshing(false);
    }
}
