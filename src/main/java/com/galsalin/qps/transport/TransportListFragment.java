/*
 * Shows a paged, filterable list of transport entries that it loads through
 * TransportListPresenter, with route search, a type filter popup, pull-to-refresh and loading of
 * the next page when the list is scrolled to its end. Every entry point first resets or advances
 * the shared request state (page, loadingMore, from, to, type) and then calls presenter.getList
 * with it. Results come back through the view callbacks: the refresh ones replace the model field
 * and the loadmore ones append to it. The adapter shows that model, and item clicks index into it.
 * initData relies on the presenter that initViewProperty creates.
 */
package com.galsalin.qps.transport;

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
import com.galsalin.qps.transport.adapter.TransportListAdapter;
import com.galsalin.qps.transport.model.TransportListModel;
import com.galsalin.qps.transport.presenter.TransportListPresenter;
import com.galsalin.qps.transport.view.TransportListView;

import java.util.List;

public class TransportListFragment extends BaseFragment implements TransportListView,
        OnRecyclerViewItemClickListener {


    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_transport)
    RecyclerView rvTransport;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_filter)
    TextView tv_filter;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    LinearLayoutManager linearLayoutManager;
    /**
     * Position of the last visible row, updated on every scroll and read once scrolling stops.
     */
    private int lastVisibleItem;
    /**
     * Zero until a refresh succeeds, so scrolling to the end before then only sets the NO_MORE
     * status.
     */
    int total_page;
    int page = 1;
    /**
     * Blocks a second next-page request while one is pending; cleared by both loadmore callbacks
     * and by every reset to page 1.
     */
    private boolean loadingMore;

    TransportListPresenter presenter;
    TransportListModel model;
    TransportListAdapter adapter;
    String from;
    String to;
    /**
     * Index chosen in the filter popup, sent unchanged as the type argument of getList; it starts
     * at 0, the first entry.
     */
    int type;
    PopupWindow pop;
    ArrayAdapter<String> arrayAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout
                .fragment_transport_list);
    }

    @Override
    public void initViewProperty() {


        presenter = new TransportListPresenter();
        presenter.attachView(this);
        adapter = new TransportListAdapter(this);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color
                .white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTransport.setLayoutManager(linearLayoutManager);
        rvTransport.setAdapter(adapter);

        rvTransport.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when the list is idle and the last adapter item is visible: with 20
                // items, lastVisibleItem 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter
                        .getItemCount() && !loadingMore) {
                    // With page 2 of total_page 3, page 3 is requested; with page 3 of 3, the
                    // adapter is told there is no more.
                    if (page < total_page) {
                        adapter.changeMoreStatus(TransportListAdapter.LOADING_MORE);
                        // Advanced before the request; loadmoreError steps it back so the same
                        // page is asked for again next time.
                        page++;
                        loadingMore = true;
                        presenter.getList(from, to, type, page);
                    } else {
                        adapter.changeMoreStatus(TransportListAdapter.NO_MORE);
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
                // A pull restarts at page 1 with the current route and type, and drops any pending
                // next-page guard.
                page = 1;
                loadingMore = false;
                presenter.getList(from, to, type, page);
            }
        });
        //下拉弹出框
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_transport_filter,
                null);
        ListView lv = (ListView) view.findViewById(R.id.lv_filter);
        final String[] array = {"全部", "供应", "需求", "有效", "失效"};
        arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout
                .simple_list_item_1, array);
        lv.setAdapter(arrayAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The clicked position becomes the type, and paging restarts from page 1 under the
                // new filter.
                type = position;
                tv_filter.setText(array[position]);
                page = 1;
                loadingMore = false;
                presenter.getList(from, to, type, page);
                pop.dismiss();

            }
        });
        // The popup is built once here and reused by each click on llDown.
        pop = new PopupWindow(getActivity());
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(null);
        pop.setContentView(view);

    }

    @Override
    public void initData() {
        page = 1;
        presenter.getList(from, to, type, page);
    }


    @OnClick({R.id.tv_search, R.id.ll_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // from and to are taken from the text fields only on search; the filter and the
                // pull refresh reuse the last searched values.
                from = tvFrom.getText().toString();
                to = tvTo.getText().toString();
                page = 1;
                loadingMore = false;
                presenter.getList(from, to, type, page);
                break;
            case R.id.ll_down:
                // Opens the filter list anchored below llDown.
                pop.showAsDropDown(llDown);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The position indexes the accumulated list in this.model, which the adapter was given, so
        // it matches the row that was tapped.
        bundle.putInt("id", model.getBody().getList().get(position).getId());
        SharedFragmentActivity.startFragmentActivity(getActivity(), TransportDetailFragment
                .class, bundle);
    }

    @Override
    public void loadmoreSuccess(TransportListModel model) {
        hideProgress();
        loadingMore = false;
        List<TransportListModel.BodyBean.ListBean> list = model.getBody().getList();
        // Appends to the list held by this.model, so a refreshSuccess must already have set it;
        // the new page's own model object is discarded.
        this.model.getBody().getList().addAll(list);
        adapter.setModel(this.model);
    }

    @Override
    public void loadmoreError(TransportListModel model) {
        hideProgress();
        loadingMore = false;
        // Undoes the increment made before the request.
        page--;
    }

    @Override
    public void refreshSuccess(TransportListModel model) {
        // total_page is re-read on each first-page success, so later paging uses the latest count.
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        // Replaces everything gathered so far; later pages are appended to this object.
        this.model = model;
        // An empty first page sets the NO_MORE status at once, since no scroll could reach a last
        // item.
        if (model.getBody().getList().size() == 0) {
            adapter.changeMoreStatus(TransportListAdapter.NO_MORE);
        }
        adapter.setModel(model);
    }

    @Override
    public void refreshError(TransportListModel model) {
        // Only stops the indicators; the earlier model and total_page stay shown.
        hideProgress();
        refreshLayout.setRefreshing(false);
    }


}
