/*
 * Lists buying requests in a RecyclerView with pull-to-refresh, a type filter popup and keyword
 * search. Every refresh, filter pick and search resets page to 1 and calls presenter.getList with
 * the current keyword and type. Scrolling to the last item while idle requests the next page
 * instead. Results arrive through refreshSuccess and refreshError, which replace the model, and
 * through loadmoreSuccess and loadmoreError, which extend it or undo the page step. The
 * loadingMore flag stops the scroll listener from opening a second load-more request while one is
 * pending.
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
import android.widget.EditText;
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
import com.galsalin.qps.transport.adapter.BuyingListAdapter;
import com.galsalin.qps.transport.model.BuyingListModel;
import com.galsalin.qps.transport.presenter.BuyingListPresenter;
import com.galsalin.qps.transport.view.BuyingListView;

import java.util.List;

public class BuyingListFragment extends BaseFragment implements OnRecyclerViewItemClickListener, BuyingListView {

    @BindView(R.id.rv_transport)
    RecyclerView rvTransport;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_type_filter)
    LinearLayout llTypeFilter;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.et_search)
    EditText etSearch;

    PopupWindow pop;
    BuyingListAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    ArrayAdapter<String> arrayAdapter;

    /**
     * List currently shown; each first-page response replaces it and load-more extends it in
     * place. It stays null until the first refreshSuccess, which onItemClick and loadmoreSuccess
     * both depend on.
     */
    BuyingListModel model;
    /**
     * Page last requested; incremented when a load-more starts and decremented if it fails.
     */
    int page = 1;
    /**
     * Page count from the last first-page response; load-more starts only while page is below it.
     */
    int total_page;
    /**
     * Search text; null until the search icon is tapped, so the first requests pass null.
     */
    String keyword;
    /**
     * Filter index from the popup, 0 to 4 in the order of its label array; 0 by default.
     */
    int type;

    BuyingListPresenter presenter;

    /**
     * Adapter position of the last visible row, refreshed on every scroll and read once scrolling
     * stops.
     */
    private int lastVisibleItem;

    /**
     * True while a load-more request is waiting for its response.
     */
    private boolean loadingMore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_buying_list);
    }

    @Override
    public void initViewProperty() {
        presenter = new BuyingListPresenter();
        presenter.attachView(this);
        adapter = new BuyingListAdapter(this);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTransport.setLayoutManager(linearLayoutManager);
        rvTransport.setAdapter(adapter);
        rvTransport.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires only when scrolling has settled, no request is pending and the
                // last visible position is the final item; with 10 items, position 9 matches
                // because 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loadingMore && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (page < total_page) {
                        // footer state 1: loading more
                        adapter.changeMoreStatus(BuyingListAdapter.LOADING_MORE);
                        loadingMore = true;
                        // Pre-increment sends the next page number and keeps page equal to what
                        // was asked for; loadmoreError takes it back.
                        presenter.getList(keyword, type, ++page);
                    } else {
                        // footer state 2: no more items
                        adapter.changeMoreStatus(BuyingListAdapter.NO_MORE);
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
                // Resets paging so the response replaces the list instead of appending to it.
                page = 1;
                presenter.getList(keyword, type, page);
            }
        });

        // The clicked row's position becomes type directly, so the order of these labels defines
        // the type code sent to the presenter.
        final String[] array = {"全部", "车辆需求", "配件需求", "有效", "失效"};
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_transport_filter, null);
        ListView lv = (ListView) view.findViewById(R.id.lv_filter);
        arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, array);
        lv.setAdapter(arrayAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                type = position;
                tvFilter.setText(array[position]);
                page = 1;
                presenter.getList(keyword, type, page);
                pop.dismiss();
            }
        });
        // Built once here and shown below the filter row from onClick; a pick inside it dismisses
        // it.
        pop = new PopupWindow(getActivity());
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(null);
        pop.setContentView(view);
    }

    @Override
    public void initData() {
        page = 1;
        presenter.getList(keyword, type, page);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // Position indexes this.model's list directly, so the adapter's rows must line up with
        // that list.
        bundle.putInt("id", model.getBody().getList().get(position).getId());
        SharedFragmentActivity.startFragmentActivity(getActivity(), BuyingDetailFragment.class, bundle);
    }

    @Override
    public void loadmoreSuccess(BuyingListModel model) {
        loadingMore = false;
        List<BuyingListModel.BodyBean.ListBean> body = model.getBody().getList();
        // Appends into the list this.model already holds and rebinds it; total_page is left as the
        // first page reported it.
        this.model.getBody().getList().addAll(body);
        adapter.setModel(this.model);
    }

    @Override
    public void loadmoreError(BuyingListModel model) {
        loadingMore = false;
        // Undoes the pre-increment made when the request started, so the next scroll to the end
        // retries the same page.
        page--;
        hideProgress();
    }

    @Override
    public void refreshSuccess(BuyingListModel model) {
        // A first-page request cancels a pending load-more, whose callback then never comes.
        loadingMore = false;
        // Only first-page responses set total_page.
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        this.model = model;
        // An empty first page switches the footer to no-more before binding; a non-empty one
        // leaves the footer status untouched.
        if (model.getBody().getList().size() == 0) {
            adapter.changeMoreStatus(BuyingListAdapter.NO_MORE);
        }
        adapter.setModel(model);
    }

    @Override
    public void refreshError(BuyingListModel model) {
        loadingMore = false;
        hideProgress();
        refreshLayout.setRefreshing(false);
    }

    @OnClick({R.id.ll_type_filter, R.id.iv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_type_filter:
                pop.showAsDropDown(llTypeFilter);
                break;
            case R.id.iv_search:
                // Search reads the text at tap time, keeps the current type and restarts at page
                // 1; an empty field is sent as an empty string.
                keyword = etSearch.getText().toString();
                page = 1;
                presenter.getList(keyword, type, page);
                break;
        }
    }
}
