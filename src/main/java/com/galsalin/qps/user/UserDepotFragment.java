/*
 * Shows the user's own fitting listings as a paged, pull-to-refresh list with an edit mode for
 * deleting or republishing selected items. The presenter loads pages and reports back through
 * refreshSuccess, loadmoreSuccess and editSuccess. The fragment keeps the merged list in model and
 * tracks paging in page and total_page. Per-item selection lives in the shared
 * MyApplication.select_fitting map, keyed by list bean: setMap writes it, and getList reads it to
 * build the id list passed to editFitting.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.supply.FittingDetailFragment;
import com.galsalin.qps.supply.model.FittingListModel;
import com.galsalin.qps.user.adapter.DepotAdapter;
import com.galsalin.qps.user.presenter.UserDepotPresenter;
import com.galsalin.qps.user.view.UserDepotView;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class UserDepotFragment extends BaseFragment implements OnRecyclerViewItemClickListener, UserDepotView {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.rv_publish_car)
    RecyclerView rvPublishCar;
    @BindView(R.id.cbAllSelect)
    CheckBox cbAllSelect;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    DepotAdapter adapter;
    UserDepotPresenter presenter;

    /**
     * Updated on every scroll by onScrolled and read only when scrolling stops, to decide whether
     * the last row is visible.
     */
    private int lastVisibleItem;

    /**
     * Set from the latest page-1 response; page is the most recently requested page and starts at
     * 1.
     */
    int total_page;
    private int page = 1;
    /**
     * Blocks a second load-more request while one is in flight; it is cleared on success, on
     * error, on refresh and after an edit.
     */
    private boolean loadingMore;
    private LinearLayoutManager linearLayoutManager;
    private boolean isEdit = false;
    /**
     * Stays null until the first refresh succeeds. Later pages are appended to its list, so it
     * always holds every loaded row, and the adapter receives this same object.
     */
    private FittingListModel model;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_user_depot);
    }

    @Override
    public void onResume() {
        super.onResume();
        //统计页面启动
        StatService.onPageStart(getActivity(), "我的配件");
    }

    @Override
    public void onPause() {
        super.onPause();
        //统计页面停止
        StatService.onPageEnd(getActivity(), "我的配件");
    }

    @Override
    public void initViewProperty() {
        presenter = new UserDepotPresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("我发布的配件");
        titleLayout.setRight1Style(0, "编辑");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {
                // Until data has loaded there is nothing to select, so the edit toggle is ignored.
                if (model == null) {
                    return;
                }
                // Both branches clear every selection first, so entering or leaving edit mode
                // never carries over earlier picks.
                if (isEdit) {
                    setMap(false);
                    titleLayout.setRight1Style(0, "编辑");
                    llBottom.setVisibility(View.GONE);
                    isEdit = false;
                } else {
                    setMap(false);
                    titleLayout.setRight1Style(0, "完成");
                    llBottom.setVisibility(View.VISIBLE);
                    isEdit = true;
                }
                adapter.setType(isEdit);
            }

            @Override
            public void onClickRight2() {

            }
        });

        adapter = new DepotAdapter(this);
        //SwipRefreshLayout的设置
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        //RecyclerView的设置
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPublishCar.setLayoutManager(linearLayoutManager);
        rvPublishCar.setAdapter(adapter);
        rvPublishCar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires once the list settles with its last row visible. For example, with 11
                // adapter items, lastVisibleItem 10 gives 10 + 1 == 11 and triggers paging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    if (page < total_page) {
                        adapter.changeMoreStatus(DepotAdapter.LOADING_MORE);
                        // The page is advanced before the request is made; loadmoreError steps it
                        // back, so the same page is asked for again on the next scroll to the
                        // bottom.
                        page++;
                        loadingMore = true;
                        presenter.getFittingList(page);
                    } else {
                        adapter.changeMoreStatus(DepotAdapter.NO_MORE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        //SwipRefreshLayout的刷新监听
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1 and clears loadingMore, so a load-more
                // that never returned cannot block paging afterwards.
                page = 1;
                loadingMore = false;
                presenter.getFittingList(page);
            }
        });

        cbAllSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking or unchecking marks every loaded row, including appended pages, and
                // then redraws the list so the row checkboxes follow.
                if (isChecked) {
                    setMap(true);
                    adapter.notifyDataSetChanged();
                } else {
                    setMap(false);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        showProgress("加载中...");
        presenter.getFittingList(page);
    }

    @OnClick({R.id.tv_delete, R.id.tv_again})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // getList is empty when no loaded row is marked true, even if the map has entries,
                // so both checks are needed before a request is sent.
                if (MyApplication.select_fitting.size()==0 || getList().isEmpty()) {
                    showToast("请选择要编辑的配件!");
                    break;
                }
                showProgress("保存中...");
                // The action string and the selected ids go to the presenter; editSuccess then
                // reloads the list from page 1.
                presenter.editFitting("buyingDelete", getList());
                break;
            case R.id.tv_again:
                if (MyApplication.select_fitting.size()==0 || getList().isEmpty()) {
                    showToast("请选择要编辑的配件!");
                    break;
                }
                showProgress("保存中...");
                presenter.editFitting("publish", getList());
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes model's list directly, because the adapter was given this same
        // model.
        String id = model.getBody().getList().get(position).getId();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        SharedFragmentActivity.startFragmentActivity(getActivity(), FittingDetailFragment.class, bundle);
    }


    @Override
    public void loadmoreSuccess(FittingListModel model) {
        loadingMore = false;
        List<FittingListModel.BodyBean.ListBean> body = model.getBody().getList();
        // New rows are registered as unselected before they are appended, so getList can look up
        // each of them.
        for (FittingListModel.BodyBean.ListBean bean : model.getBody().getList()) {
            MyApplication.select_fitting.put(bean, false);
        }
        // Appends to the existing list instead of replacing it, then hands the same model back to
        // the adapter.
        this.model.getBody().getList().addAll(body);
        adapter.setFittingList(this.model);
    }

    @Override
    public void loadmoreError(FittingListModel model) {
        loadingMore = false;
        page--;
    }

    @Override
    public void refreshSuccess(FittingListModel model) {
        hideProgress();
        titleLayout.setRight1Style(0, "编辑");
        llBottom.setVisibility(View.GONE);
        isEdit = false;
        adapter.setType(isEdit);
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        this.model = model;
        adapter.setFittingList(model);
        for (FittingListModel.BodyBean.ListBean bean : model.getBody().getList()) {
            MyApplication.select_fitting.put(bean, false);
        }
    }

    @Override
    public void refreshError(FittingListModel model) {
        // Only the spinner is stopped; the previous model and paging state are kept.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void editSuccess() {
        hideProgress();
        cbAllSelect.setChecked(false);
        setMap(false);
        adapter.notifyDataSetChanged();
        page = 1;
        loadingMore = false;
        presenter.getFittingList(page);
    }

    /**
     * Collects the ids of the rows marked true, in list order; model must be non-null.
     */
    private List<String> getList() {
        List<String> list = new ArrayList<>();
        for (FittingListModel.BodyBean.ListBean bean : model.getBody().getList()) {
            if (MyApplication.select_fitting.get(bean)) {
                list.add(bean.getId());
            }
        }
        return list;
    }

    /**
     * Sets every loaded row to the same selected state; it does not redraw, so callers call
     * notifyDataSetChanged or setType themselves.
     */
    public void setMap(boolean isAll) {
        for (FittingListModel.BodyBean.ListBean bean : model.getBody().getList()) {
            MyApplication.select_fitting.put(bean, isAll);
        }

    }
}
