/*
 * Shows a paged, pull-to-refresh list of buyer orders, requested from OrderListPresenter with 1 as
 * the first argument, and lets the buyer cancel or delete an order or send a ship reminder.
 * initViewProperty builds the presenter, adapter, listeners and one confirmation dialog; initData
 * is empty and the list is loaded in onResume, so it restarts from page 1 each time the fragment
 * resumes. Cancel and delete clicks from BuyersAllOrderAdapter only store order_id and type and
 * show the dialog, whose confirm button sends the matching modifyOrder request. Every modifyOrder
 * response shows its message and reloads page 1.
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
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;

import java.util.List;

/**
 * 功能：待付款
 */

public class BuyersWaitPayFragment extends BaseFragment implements OnRecyclerViewItemClickListener, BuyersAllOrderView, BuyersAllOrderAdapter.OnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    BuyersAllOrderAdapter adapter;

    private LinearLayoutManager linearLayoutManager;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Last page requested; raised before a load-more request, lowered on its error, and reset to 1
     * by refresh, resume and order changes.
     */
    private int page = 1;
    private int lastVisibleItem;
    private boolean loadingMore;
    OrderListPresenter presenter;
    /**
     * One dialog reused for both cancel and delete; only its title text changes between them.
     */
    Dialog dialog;

    int total_page;
    OrderListModel model;
    /**
     * Kept as a field so delete and cancel can set the prompt before the dialog is shown.
     */
    TextView tv_title;

    /**
     * order_id and type are written by delete or cancel and read by the confirm button; they keep
     * their last values until the next such click.
     */
    int order_id;
    String type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_buyers_wait_pay);
    }

    @Override
    public void initViewProperty() {
        presenter = new OrderListPresenter();
        presenter.attachView(this);
        // This fragment implements both listener interfaces the adapter takes and is passed for
        // each.
        adapter = new BuyersAllOrderAdapter(getActivity(),this,this);


        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics()));

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs only when scrolling has stopped on the last item and no load-more is
                // pending; with 15 items lastVisibleItem must be 14.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // With page 2 of 4 this requests page 3; on page 4 of 4 the adapter gets
                    // more-status 2 instead.
                    if(page < total_page){
                        //更改绑定状态
                        adapter.changeMoreStatus(1);
                        page++;
                        // Set before the request so repeated idle events do not start a second
                        // one.
                        loadingMore = true;
                        presenter.getList(1,page);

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

        //刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadingMore = false;
                presenter.getList(1,page);
            }
        });

        dialog = new Dialog(getActivity());
        // Inflated with a null parent because setContentView below attaches it to the dialog.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_remind, null);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_enter = (Button) view.findViewById(R.id.btn_enter);
        tv_title = (TextView) view.findViewById(R.id.tv_title);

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
                // The constant-first equals calls do not throw when type is still null; any other
                // value sends nothing and the dialog still closes.
                if("cancel".equals(type)){
                    presenter.modifyOrder("buyer_cancel",order_id);
                } else if ("delete".equals(type)){
                    presenter.modifyOrder("delete",order_id);
                }
                dialog.dismiss();

            }
        });
    }

    /**
     * Loading happens in onResume instead, which also covers the first display.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        // A load-more still pending when the fragment resumes no longer blocks scrolling.
        loadingMore = false;
        presenter.getList(1,page);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void refreshListSuccess(OrderListModel model) {
        this.model = model;
        // Taken from every page-1 response, so the scroll listener's limit follows the newest
        // count.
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

        List<OrderListModel.BodyBean.ListBean> list = model.getBody().getList();
        // Appends the new page into the held model's list in place and gives that model back to
        // the adapter.
        this.model.getBody().getList().addAll(list);
        adapter.setModel(this.model);
        // Cleared only after the adapter has the new items, so the next scroll check sees the
        // longer list.
        loadingMore = false;
    }

    @Override
    public void loadMoreError(OrderListModel model) {
        // Undoes the increment from the scroll listener, so a failed page 3 leaves page at 2 and
        // page 3 is requested again.
        page--;
        loadingMore = false;
    }

    @Override
    public void modifyOrder(ModifyModel model) {
        // After the toast the list is reloaded from page 1 so it shows the orders as the server
        // now returns them.
        showToast(model.getBody());
        page = 1;
        loadingMore = false;
        presenter.getList(1,page);
    }

    @Override
    public void addShop() {

    }

    @Override
    public void remindShip(int order_id) {
        // Sent at once, without the confirmation dialog used for cancel and delete.
        presenter.modifyOrder("notice_ship",order_id);
    }

    @Override
    public void delete(int order_id) {
        // Stores the target for the confirm button, then sets the delete prompt and type before
        // showing the dialog.
        this.order_id = order_id;
        tv_title.setText("是否删除订单？");
        type = "delete";
        dialog.show();
    }

    @Override
    public void cancel(int order_id) {
        // Same steps as delete, with the cancel prompt and type "cancel", which the confirm button
        // maps to "buyer_cancel".
        this.order_id = order_id;
        tv_title.setText("是否取消订单？");
        type = "cancel";
        dialog.show();
    }

    @Override
    public void defineReceive(int order_id) {

    }

    @Override
    public void buyAgain(List<Integer> accessories_id, List<Integer> num) {

    }
}
