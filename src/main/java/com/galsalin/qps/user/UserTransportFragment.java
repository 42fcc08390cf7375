/*
 * Shows the user's own transport listings in a paged list with pull-to-refresh,
 * scroll-to-load-more, a type filter popup and per-item delete. Each load goes through
 * UserTransportPresenter.getList(type, page), and results come back in refreshSuccess/refreshError
 * or loadmoreSuccess/loadmoreError. The fields page, total_page, loadingMore and type form the
 * shared paging state: refresh, filter change and delete all reset page to 1, while load-more
 * increments it. refreshSuccess stores the model that load-more appends to and that item clicks
 * and deletes index into.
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
import com.galsalin.qps.transport.TransportDetailFragment;
import com.galsalin.qps.transport.model.TransportListModel;
import com.galsalin.qps.user.adapter.UserTransportAdapter;
import com.galsalin.qps.user.presenter.UserTransportPresenter;
import com.galsalin.qps.user.view.UserTransportView;

import java.util.List;

public class UserTransportFragment extends BaseFragment implements UserTransportView
        , OnRecyclerViewItemClickListener, UserTransportAdapter.OnDeleteListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.tv_filter)
    TextView tvFilter;

    UserTransportPresenter presenter;

    // 适配器
    UserTransportAdapter adapter;
    LinearLayoutManager linearLayoutManager;

    TransportListModel model;

    /**
     * Updated on every scroll from the layout manager and read when scrolling stops.
     */
    private int lastVisibleItem;

    int page = 1;
    /**
     * Blocks a second load-more while one is in flight; cleared by both load-more callbacks and on
     * every reset to page 1.
     */
    private boolean loadingMore;
    int type; // 活动类型 0-全部 1-供应 2-需求 3-有效 4-失效
    /**
     * Taken from each refresh response; load-more stops once page reaches it.
     */
    int total_page;

    PopupWindow pop;

    ArrayAdapter<String> arrayAdapter; // 筛选

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_user_transport);
    }

    @Override
    public void initViewProperty() {
        presenter = new UserTransportPresenter();
        presenter.attachView(this);

        adapter = new UserTransportAdapter(this);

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
                // Fires only when scrolling has stopped with the adapter's final position in view.
                // Example: with total_page 3, page 2 requests page 3; at page 3 the footer
                // switches to NO_MORE instead.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    if (page < total_page) {
                        // 1: 加载中
                        adapter.changeMoreStatus(UserTransportAdapter.LOADING_MORE);

                        // page is advanced before the request; loadmoreError steps it back so the
                        // same page is asked for next time.
                        page++;
                        loadingMore = true;
                        presenter.getList(type, page);
                    } else {
                        // 2: 没有更多
                        adapter.changeMoreStatus(UserTransportAdapter.NO_MORE);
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
                // Pull-to-refresh restarts from the first page with the current filter kept.
                page = 1;
                loadingMore = false;
                presenter.getList(type, page);
            }
        });

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_transport_filter, null);
        ListView lv = (ListView) view.findViewById(R.id.lv_filter);
        final String[] array = new String[]{"全部", "供应", "需求", "有效", "失效"};
        arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, array);
        lv.setAdapter(arrayAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is used as the type directly, so the order of array must match
                // the type codes listed on the type field.
                type = position;
                tvFilter.setText(array[position]);
                pop.dismiss();
                page = 1;
                loadingMore = false;
                presenter.getList(type, page);
            }
        });
        // Built once here and reused for every tap on llDown.
        pop = new PopupWindow(getActivity());
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(null);
        pop.setContentView(view);
    }

    @Override
    public void initData() {
        // First load asks for page 1 with type 0 unless a filter was already chosen.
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
    public void loadmoreSuccess(TransportListModel model) {
        loadingMore = false;
        hideProgress();

        List<TransportListModel.BodyBean.ListBean> body = model.getBody().getList();

        // Appends into the list held by the model from the last refresh, so a refresh must have
        // succeeded first; the adapter then gets the same, now longer, model.
        this.model.getBody().getList().addAll(body);
        adapter.setModel(this.model);
    }

    @Override
    public void loadmoreError(TransportListModel model) {
        loadingMore = false;
        hideProgress();
        page--;
    }

    @Override
    public void refreshSuccess(TransportListModel model) {
        // Replaces the whole model, dropping appended pages; an empty first page switches the
        // footer to NO_MORE straight away.
        total_page = model.getBody().getTotal_page();

        refreshLayout.setRefreshing(false);
        this.model = model;

        if (model.getBody().getList().size() == 0)
            adapter.changeMoreStatus(UserTransportAdapter.NO_MORE);

        adapter.setModel(model);
    }

    @Override
    public void refreshError(TransportListModel model) {
        hideProgress();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void deleteSuccess() {
        showToast("删除成功!");
        // The list is reloaded from page 1 instead of removing the row locally, so the stored
        // model and adapter positions match again.
        page = 1;
        loadingMore = false;
        presenter.getList(type, page);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes this.model's list, which is also the adapter's model, so click and
        // delete positions map to the same entries.
        bundle.putInt("id", model.getBody().getList().get(position).getId());
        SharedFragmentActivity.startFragmentActivity(getActivity(), TransportDetailFragment.class, bundle);
    }

    @Override
    public void onDelete(int position) {
        presenter.delete(model.getBody().getList().get(position).getId());
    }
}
