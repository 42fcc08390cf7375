/*
 * Shows the buyer's order list with pull-to-refresh and scroll-triggered paging through
 * OrderListPresenter, passing 0 as the first argument to every getList call. onResume, a refresh
 * and each successful order change reload page 1, while reaching the last row loads the next page
 * until total_page is reached. Row actions from BuyersAllOrderAdapter either call the presenter
 * directly or go through one shared confirm dialog. That dialog's confirm button reads the type
 * and order_id fields set just before it is shown.
 */
package com.galsalin.qps.buyers;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.galsalin.qps.R;
import com.galsalin.qps.buyers.adapter.BuyersAllOrderAdapter;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.buyers.model.OrderListModel;
import com.galsalin.qps.buyers.presenter.OrderListPresenter;
import com.galsalin.qps.buyers.view.BuyersAllOrderView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;

import java.util.List;

public class BuyersAllOrderFragment extends BaseFragment implements BuyersAllOrderView, OnRecyclerViewItemClickListener,
        BuyersAllOrderAdapter.OnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Last page requested. It is reset to 1 on every reload and advanced before each next-page
     * request.
     */
    private int page = 1;
    /**
     * Set while a next-page request is pending, so repeated idle scroll events cannot start a
     * second one.
     */
    private boolean loadingMore;
    BuyersAllOrderAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    OrderListPresenter presenter;
    /**
     * Page count from the latest refreshListSuccess. It stays 0 until the first response arrives.
     */
    int total_page;
    /**
     * Holds the accumulated list. loadMoreSuccess appends into it, so refreshListSuccess must have
     * set it first.
     */
    OrderListModel model;
    /**
     * Pending confirm action for the shared dialog: 1 sends delete, 2 buyer_cancel and 3
     * confirm_receive. The initial 0 sends nothing.
     */
    int type = 0;
    Dialog dialog;
    TextView tv_title;
    int order_id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_buyers_all_order);
    }

    @Override
    public void initViewProperty() {

        // The presenter is created here, so the getList call in onResume relies on this method
        // having run before it.
        presenter = new OrderListPresenter();
        presenter.attachView(this);
        adapter = new BuyersAllOrderAdapter(getActivity(),this,this);

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.galsalin.qps.R.color.white));
        refreshLayout.setColorSchemeResources(com.galsalin.qps.R.color.appColor);
        // The spinner's end offset is 24dp converted to pixels, for example 72 px at density 3.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging fires only when scrolling stops with the final adapter row visible: with
                // 10 rows, lastVisibleItem must be 9.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {

                    // With page 3 and total_page 3, nothing is requested and the footer switches
                    // to status 2. Before any page-1 response total_page is still 0, which takes
                    // the same branch.
                    if (page < total_page) {
                        // footer: loading
                        adapter.changeMoreStatus(1);
                        page++;
                        loadingMore = true;
                        presenter.getList(0, page);
                    } else {
                        // footer: no more pages
                        adapter.changeMoreStatus(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Records the last visible position on every scroll, so the idle check compares
                // against a fresh value.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });


        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh clears the pending-paging flag, so paging can start again from the
                // reset page 1.
                page = 1;
                loadingMore = false;
                presenter.getList(0, page);
            }
        });

        // One dialog is built once and reused for all three confirm actions; only its title text
        // changes.
        dialog=new Dialog(getActivity());
        View view= LayoutInflater.from(getActivity()).inflate(R.layout.dialog_remind,null);
        Button btn_cancel= (Button) view.findViewById(R.id.btn_cancel);
        Button btn_enter= (Button) view.findViewById(R.id.btn_enter);
        tv_title= (TextView) view.findViewById(R.id.tv_title);
        dialog.setContentView(view);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type and order_id come from the most recent delete, cancel or defineReceive
                // call. The dialog is dismissed whatever the type.
                if(type==1){//删除
                    presenter.modifyOrder("delete",order_id);
                }else if(type==2){//取消订单
                    presenter.modifyOrder("buyer_cancel",order_id);
                }else if(type==3){//确认收货
                    presenter.modifyOrder("confirm_receive",order_id);
                }
                dialog.dismiss();
            }
        });
    }


    /**
     * Position recorded by onScrolled and read by the idle check.
     */
    private int lastVisibleItem;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every return to the screen, discarding any pages appended earlier.
        page = 1;
        loadingMore = false;
        presenter.getList(0, page);
    }

    @Override
    public void initData() {

    }

    @Override
    public void refreshListSuccess(OrderListModel model) {
        this.model=model;
        // total_page is updated only here, so the paging limit follows the latest full reload.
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
        // Appends the new page in place into the list held since the last refresh, then sets that
        // same model on the adapter again.
        this.model.getBody().getList().addAll(body);
        adapter.setModel(this.model);
    }

    @Override
    public void loadMoreError(OrderListModel model) {
        loadingMore = false;
        // The page advanced before the request is taken back, so the next scroll retries it.
        page--;
    }

    @Override
    public void modifyOrder(ModifyModel model) {
        // After a successful change the list reloads from page 1 instead of editing the row
        // locally.
        showToast(model.getBody());
        page = 1;
        loadingMore = false;
        presenter.getList(0, page);
    }

    @Override
    public void addShop() {
        // Opens the shopping cart screen with no arguments.
        SharedFragmentActivity.startFragmentActivity(getActivity(),ShoppingCarFragment.class,null);
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void remindShip(int order_id) {
        // Shipping reminders are sent straight away, without the confirm dialog.
        presenter.modifyOrder("notice_ship", order_id);
    }

    @Override
    public void delete(int order_id) {
        type=1;
        this.order_id=order_id;
        tv_title.setText("是否删除订单?");
        dialog.show();
    }

    @Override
    public void cancel(int order_id) {
        type=2;
        this.order_id=order_id;
        tv_title.setText("是否取消订单?");
        dialog.show();
    }

    @Override
    public void defineReceive(int order_id) {
        type=3;
        this.order_id=order_id;
        tv_title.setText("是否确认收货?");
        dialog.show();
    }

    @Override
    public void buyAgain(List<Integer> accessories_id, List<Integer> num) {
        presenter.addShop(accessories_id, num);
    }
}
