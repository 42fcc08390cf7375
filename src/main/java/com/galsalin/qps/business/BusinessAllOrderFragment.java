/*
 * Lists orders for list code 7 in a pull-to-refresh RecyclerView that loads further pages as you
 * scroll, and handles row actions for price change, shipping and cancellation. The presenter loads
 * pages and reports back through the BusinessAllOrderView callbacks. A refresh result replaces the
 * held model, and a next-page result is appended to it. The adapter calls modifyPrice, ship and
 * cancel, which store the order id in a shared field and open dialogs built once in
 * initViewProperty. The dialog buttons call presenter.modifyOrder, and its reply reloads page 1.
 */
package com.galsalin.qps.business;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galsalin.qps.R;
import com.galsalin.qps.business.adapter.BusinessAllOrderAdapter;
import com.galsalin.qps.business.presenter.BusinessOrderListPresenter;
import com.galsalin.qps.business.view.BusinessAllOrderView;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.buyers.model.OrderListModel;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;

import java.util.List;

public class BusinessAllOrderFragment extends BaseFragment implements BusinessAllOrderView, OnRecyclerViewItemClickListener,
        BusinessAllOrderAdapter.OnClickListener {

    @BindView(R.id.rv_list) RecyclerView rvList;
    @BindView(R.id.refreshLayout) SwipeRefreshLayout refreshLayout;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter position of the last visible row. It is updated on every scroll and compared with
     * the item count when scrolling stops.
     */
    private int lastVisibleItem;

    BusinessAllOrderAdapter adapter;
    BusinessOrderListPresenter presenter;
    /**
     * Last page requested. Refresh, resume and an order-change reply reset it to 1, the scroll
     * listener raises it, and loadMoreError lowers it again.
     */
    private int page = 1;
    /**
     * Raised while a next-page request is out, so repeated idle events at the bottom do not
     * request the same page twice.
     */
    private boolean loadingMore;
    /**
     * Page count from the last successful refresh. It stays 0 until one succeeds, so until then
     * reaching the bottom only passes status 2 to the adapter.
     */
    int total_page;
    /**
     * Model from the last refresh. loadMoreSuccess appends into its list, so a refresh must
     * succeed before a later page can be shown.
     */
    OrderListModel model;
    Dialog dialog;
    EditText et_quotes;
    Dialog dialog_tip;
    TextView tv_title;
    ArrayAdapter<String> arrayAdapter;

    /**
     * Order that the open price or confirm dialog acts on. modifyPrice and cancel write it just
     * before showing their dialog.
     */
    int order_id;
//    用来判断dialog_tip是哪一个操作
    int type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_buyers_all_order);
    }

    @Override
    public void initViewProperty() {
        presenter = new BusinessOrderListPresenter();
        presenter.attachView(this);

        adapter = new BusinessAllOrderAdapter(getActivity(), this, this);

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        //刷新动画颜色
        refreshLayout.setColorSchemeResources(R.color.appColor);
        //设置刷新动画距离起点的距离
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);

        //滑到底部自动加载下一页
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops with the last adapter position on screen and no
                // page request is out. For example, lastVisibleItem 9 with 10 items gives 9 + 1 ==
                // 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // With page 2 and total_page 3 this asks for page 3. Once page equals
                    // total_page nothing is requested and the adapter gets status 2.
                    if (page < total_page) {
                        adapter.changeMoreStatus(1);
                        page = page + 1;
                        loadingMore = true;
                        presenter.getList(7, page);
                    } else {
                        adapter.changeMoreStatus(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts over from page 1 and drops the busy flag, so a flag left from an earlier
                // page request cannot block paging on the new list.
                page = 1;
                loadingMore = false;
                presenter.getList(7, page);
            }
        });

        // The price dialog is built once and reused, so et_quotes keeps its last text between
        // openings.
        dialog = new Dialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_modify_price, null);
        dialog.setContentView(view);
        ((TextView)view.findViewById(R.id.tv_title)).setText("修改价格");
        et_quotes = (EditText) view.findViewById(R.id.et_quotes);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_enter = (Button) view.findViewById(R.id.btn_enter);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input leaves the dialog open and sends nothing.
                if (!TextUtils.isEmpty(et_quotes.getText().toString())) {
//                    调用修改价格接口
                    int price;
                    try {
                        // Converts the typed amount to hundredths, so "12.5" becomes 1250. Text
                        // that is not a number returns here, and the dialog stays open.
                        price = Math.round(Float.parseFloat(et_quotes.getText().toString()) * 100);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    presenter.modifyOrder("modify_price", order_id, price);
                    dialog.dismiss();
                }
            }
        });

        // Confirmation dialog shared through type and tv_title. Only type 2, set by cancel, sends
        // a request when confirmed.
        dialog_tip = new Dialog(getActivity());
        View view_tip = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_remind, null);
        dialog_tip.setContentView(view_tip);
        tv_title = (TextView) view_tip.findViewById(R.id.tv_title);
        Button cancel = (Button) view_tip.findViewById(R.id.btn_cancel);
        Button enter = (Button) view_tip.findViewById(R.id.btn_enter);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_tip.dismiss();
            }
        });
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While type is still 0, the confirm button only closes the dialog.
                if (type == 2) {
                    presenter.modifyOrder("seller_cancel", order_id, 0);
                }
                dialog_tip.dismiss();
            }
        });

        // The order of these items fixes the which index handled in ship: 0 opens the logistics
        // form, 1 ships directly, 2 closes the list.
        arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        arrayAdapter.add("填写物流信息并发货");
        arrayAdapter.add("确定发货");
        arrayAdapter.add("取消");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, for example on return from the logistics
        // form, so total_page and the model are current.
        page = 1;
        loadingMore = false;
        presenter.getList(7, page);
    }

    @Override
    public void refreshListSuccess(OrderListModel orderListModel) {
        this.model = orderListModel;
        total_page = orderListModel.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        adapter.setModel(orderListModel);
    }

    @Override
    public void refreshListError(OrderListModel orderListModel) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(OrderListModel orderListModel) {
        loadingMore = false;
        List<OrderListModel.BodyBean.ListBean> list = orderListModel.getBody().getList();
        // Appends in place to the list held by model, then rebinds the whole model to the adapter.
        model.getBody().getList().addAll(list);
        adapter.setModel(model);
    }

    @Override
    public void loadMoreError(OrderListModel orderListModel) {
        loadingMore = false;
        // Undoes the increment made by the scroll listener, so the next bottom scroll asks for the
        // same page again. For example, a failed page 3 sets page back to 2.
        page = page - 1;
    }

    @Override
    public void modifyOrder(ModifyModel modifyModel) {
        // When the presenter reports an order change, the list is reloaded from page 1 so rows
        // show the new state.
        showToast(modifyModel.getBody());
        page = 1;
        loadingMore = false;
        presenter.getList(7, page);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void modifyPrice(int order_id) {
        // Stored for the enter button, which reads order_id only when pressed.
        this.order_id = order_id;
        dialog.show();
    }

    @Override
    public void ship(final int order_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());


        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", order_id);
                        // Opens the logistics form in a separate activity and passes the order id
                        // under the key "id".
                        SharedFragmentActivity.startFragmentActivity(getActivity(), FillLogisticsFragment.class, bundle);
                        break;
                    case 1:
                        presenter.modifyOrder("seller_ship", order_id, 0);
                        break;
                    case 2:
                        dialog.dismiss();
                        break;
                }
            }
        })
                .show();
    }

    @Override
    public void cancel(int order_id) {
        this.order_id = order_id;
        // Type 2 makes the shared confirm button send seller_cancel for this order_id.
        type = 2;
        tv_title.setText("是否取消订单?");
        dialog_tip.show();
    }
}
