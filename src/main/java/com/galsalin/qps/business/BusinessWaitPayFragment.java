/*
 * Lists orders with list code 8 through BusinessOrderListPresenter and lets the seller change an
 * order's price or cancel the order. The list reloads page 1 on every onResume, on each pull-down
 * refresh and after each modifyOrder result. An idle scroll onto the last row fetches the next
 * page. Two dialogs are built once in initViewProperty and reused. The adapter's modifyPrice and
 * cancel callbacks store the order in order_id and show a dialog. The dialog's confirm button
 * sends modifyOrder for that stored order_id.
 */
package com.galsalin.qps.business;

import android.app.Dialog;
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
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;

import java.math.BigDecimal;
import java.util.List;

/**
 * 待付款订单列表
 */
public class BusinessWaitPayFragment extends BaseFragment implements OnRecyclerViewItemClickListener, BusinessAllOrderView, BusinessAllOrderAdapter.OnClickListener {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    BusinessOrderListPresenter presenter;
    BusinessAllOrderAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Last row position on screen, refreshed in onScrolled and tested when scrolling goes idle.
     */
    private int lastVisibleItem;
    private int page = 1;
    /**
     * True while a next-page request is pending; stops duplicate requests from repeated
     * end-of-list scrolls.
     */
    private boolean loadingMore;
    /**
     * 0 until the first refreshListSuccess, so end-of-list scrolls before that set the adapter's
     * more-status to 2.
     */
    int total_page;
    OrderListModel model;
    /**
     * Price dialog, created once and shown by modifyPrice.
     */
    Dialog dialog;
    /**
     * Cancel-confirmation dialog; its title text is set by cancel before each show.
     */
    Dialog dialog_tip;
    EditText et_quotes;
    /**
     * Order targeted by whichever dialog is open. Written by modifyPrice or cancel just before
     * showing it, and read by the dialog's confirm button.
     */
    int order_id;
    TextView tv_title;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_buyers_wait_pay);
    }

    @Override
    public void initViewProperty() {
        presenter = new BusinessOrderListPresenter();
        presenter.attachView(this);
        // The fragment is passed twice, as item-click listener and as the listener for the order
        // action buttons.
        adapter = new BusinessAllOrderAdapter(getActivity(), this, this);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // 创建一个线性布局管理器
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // 设置为垂直方向
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Triggers only when scrolling stops on the final adapter position and no
                // next-page request is pending, e.g. position 19 of 20 items.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    if (page < total_page) {
                        // Status 1 is set before requesting the next page; status 2 is set when
                        // page has reached total_page.
                        adapter.changeMoreStatus(1);
                        page += 1;
                        loadingMore = true;
                        presenter.getList(8,page);
                    } else {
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
                page = 1;
                loadingMore = false;
                presenter.getList(8,page);
            }
        });
        dialog = new Dialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_modify_price, null);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.tv_title)).setText("修改价格");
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
                // An empty field leaves the dialog open and sends nothing.
                if (!TextUtils.isEmpty(et_quotes.getText().toString())) {
                    int price;
                    try {
                        // Turns the typed amount into an integer by shifting two decimal places
                        // and truncating. "12.5" becomes 1250, and "1.239" becomes 123.9, then
                        // 123. Text that does not parse throws NumberFormatException, which
                        // returns early with the dialog still open.
                        price = new BigDecimal(et_quotes.getText().toString()).movePointRight(2).intValue();
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Uses order_id stored by the last modifyPrice call; the list is reloaded when
                    // the presenter calls back modifyOrder.
                    presenter.modifyOrder("modify_price", order_id, price);
                    dialog.dismiss();
                }
            }
        });

        dialog_tip = new Dialog(getActivity());
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_remind, null);
        dialog_tip.setContentView(view1);
        tv_title = (TextView) view1.findViewById(R.id.tv_title);
        Button cancel = (Button) view1.findViewById(R.id.btn_cancel);
        Button enter = (Button) view1.findViewById(R.id.btn_enter);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_tip.dismiss();
            }
        });
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price argument is 0 for a cancel request.
                presenter.modifyOrder("seller_cancel",order_id,0);
                dialog_tip.dismiss();
            }
        });
    }

    /**
     * Empty because onResume does the loading.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, so changes made elsewhere show when the
        // user returns.
        page = 1;
        loadingMore = false;
        presenter.getList(8,page);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void refreshListSuccess(OrderListModel model) {
        this.model = model;
        // Kept for the scroll listener's page < total_page test.
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        adapter.setModel(model);
    }

    @Override
    public void refreshListError(OrderListModel model) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(OrderListModel model) {
        loadingMore = false;
        List<OrderListModel.BodyBean.ListBean> body = model.getBody().getList();
        // Appends into the list held from the last refresh, so refreshListSuccess must have set
        // this.model first.
        this.model.getBody().getList().addAll(body);
        adapter.setModel(this.model);
    }

    @Override
    public void loadMoreError(OrderListModel model) {
        loadingMore = false;
        // Restores the page number raised before the request, so the next end-of-list scroll
        // retries the same page.
        page -= 1;
    }

    @Override
    public void modifyOrder(ModifyModel model) {
        // Shows the message body returned by the server, then reloads from page 1 so the changed
        // order shows its new state.
        showToast(model.getBody());
        page = 1;
        loadingMore = false;
        presenter.getList(8,page);
    }

    @Override
    public void modifyPrice(int order_id) {
        this.order_id = order_id;
        dialog.show();
    }

    @Override
    public void ship(int order_id) {

    }

    @Override
    public void cancel(int order_id) {
        this.order_id = order_id;
        tv_title.setText("是否取消订单？");
        dialog_tip.show();
    }
}
