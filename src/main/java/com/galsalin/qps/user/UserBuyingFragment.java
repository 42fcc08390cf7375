/*
 * Shows the user's demand posts (vehicles or parts) in a paged list with pull-to-refresh, a
 * drop-down filter, deletion per row and tap-through to a detail screen. UserBuyingPresenter
 * fetches by filter type and page number and reports through the UserBuyingView callbacks.
 * refreshSuccess replaces the held model, and loadmoreSuccess appends to it. The filter popup,
 * pull-to-refresh, initData and a successful delete all restart from page 1 with the current type,
 * while the scroll listener advances page. The adapter's delete callback sends that row's id to
 * the presenter, and deleteSuccess reloads the list.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.transport.BuyingDetailFragment;
import com.galsalin.qps.transport.model.BuyingListModel;
import com.galsalin.qps.user.adapter.UserBuyingAdapter;
import com.galsalin.qps.user.presenter.UserBuyingPresenter;
import com.galsalin.qps.user.view.UserBuyingView;

import java.util.List;

public class UserBuyingFragment extends BaseFragment implements UserBuyingView, OnRecyclerViewItemClickListener, UserBuyingAdapter.OnDeleteListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    UserBuyingPresenter presenter;
    /**
     * Index of the chosen filter in the popup array, sent with every getList call. It starts at 0,
     * the first option "全部".
     */
    int type;
    /**
     * Drop-down filter menu. It is built once in initViewProperty and shown under llDown when that
     * row is tapped.
     */
    PopupWindow pop;
    UserBuyingAdapter adapter;
    BuyingListModel model;
    int total_page;
    LinearLayoutManager linearLayoutManager;
    private int lastVisibleItem;
    ArrayAdapter<String> arrayAdapter;
    int page = 1;
    private boolean loadingMore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_user_buying);
    }

    @Override
    public void initViewProperty() {
        presenter = new UserBuyingPresenter();
        presenter.attachView(this);
        adapter = new UserBuyingAdapter(this);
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
                // Same bottom-of-list trigger: scrolling is idle, the last adapter position is
                // visible and no load is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    if (page < total_page) {
                        //设置正在加载更多
                        adapter.changeMoreStatus(UserBuyingAdapter.LOADING_MORE);
                        // The next page is fetched with the current filter type, so paging stays
                        // within the chosen filter.
                        page = page + 1;
                        loadingMore = true;
                        presenter.getList(type, page);
                    } else {
                        //显示加载到底的提示
                        adapter.changeMoreStatus(UserBuyingAdapter.NO_MORE);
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
                page = 1;//重置第一页
                loadingMore = false;
                presenter.getList(type, page);
            }
        });
        // Inflated with a null parent because it is not added to the fragment's layout but becomes
        // the PopupWindow's content below.
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_transport_filter, null);
        ListView lv = (ListView) view.findViewById(R.id.lv_filter);
        // The list position is used directly as the type code, so the order of these entries
        // decides what each one requests; for example, tapping "有效" sends type 3.
        final String[] array = {"全部", "车辆需求", "配件需求","有效","失效"};
        arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, array);
        lv.setAdapter(arrayAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                type=position;
                tvFilter.setText(array[position]);
                // Changing the filter starts again at page 1, so pages from the previous filter
                // are not appended to the new results.
                page = 1;//重置第一页
                loadingMore = false;
                presenter.getList(type, page);
                pop.dismiss();
            }
        });
        pop = new PopupWindow(getActivity());
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(null);
        pop.setContentView(view);
    }

    @Override
    public void initData() {
        // The first request is always for page 1, using the initial type 0.
        page = 1;
        presenter.getList(type, page);
    }

    @OnClick({R.id.title_backImgV, R.id.ll_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_backImgV:
                getActivity().finish();
                break;
            case R.id.ll_down:
                pop.showAsDropDown(llDown);
                break;
        }
    }

    @Override
    public void loadmoreSuccess(BuyingListModel model) {
        loadingMore = false;
        List<BuyingListModel.BodyBean.ListBean> body = model.getBody().getList();
        // Relies on this.model from an earlier refreshSuccess; the new rows are appended to its
        // list, and the same model is handed back to the adapter.
        this.model.getBody().getList().addAll(body);
        adapter.setModel(this.model);
    }

    @Override
    public void loadmoreError(BuyingListModel model) {
        loadingMore = false;
        hideProgress();
        // Rolls back the scroll listener's increment, so the next scroll to the bottom retries the
        // page that failed.
        page = page - 1;
    }

    @Override
    public void refreshSuccess(BuyingListModel model) {
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        this.model = model;
        // With a single page there is nothing more to load, so the footer is set to no more before
        // the adapter gets the model; with total_page 3 the footer is left unchanged.
        if (total_page == 1) {
            adapter.changeMoreStatus(UserBuyingAdapter.NO_MORE);
        }
        adapter.setModel(model);
    }

    @Override
    public void refreshError(BuyingListModel model) {
        hideProgress();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void deleteSuccess() {
        showToast("删除成功!");
        page = 1;
        loadingMore = false;
        // After a delete, the list is fetched again from page 1 with the current filter rather
        // than having the row removed locally.
        presenter.getList(type, page);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", model.getBody().getList().get(position).getId());
        SharedFragmentActivity.startFragmentActivity(getActivity(), BuyingDetailFragment.class, bundle);
    }

    @Override
    public void onDelete(int position) {
        // The adapter reports a row position, which is turned into that row's id from the held
        // model before the delete request.
        presenter.delete(model.getBody().getList().get(position).getId());
    }
}
