/*
 * Lists the buyer's orders, passing 5 as the first argument to every getList call, with the same
 * refresh and paging flow as BuyersAllOrderFragment. onResume, pull-to-refresh and each successful
 * order change reload page 1, and idle scrolling at the last row fetches further pages until
 * total_page is reached. Only delete goes through a confirm dialog here. remindShip, cancel and
 * defineReceive are empty, and buyAgain forwards to the presenter.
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

public class BuyersCancelFragment extends BaseFragment implements  OnRecyclerViewItemClickListener,BuyersAllOrderView, BuyersAllOrderAdapter.OnClickListener{

    @BindView(com.galsalin.qps.R.id.rv_list)
    RecyclerView rvList;
    @BindView(com.galsalin.qps.R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Current page. It is reset to 1 on each reload, advanced before a next-page request and
     * rolled back after a failed one.
     */
    private int page = 1;
    /**
     * Prevents a second next-page request from starting while one is pending.
     */
    private boolean loadingMore;
    BuyersAllOrderAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    OrderListPresenter presenter;
    /**
     * Set from each page-1 response. It stays 0 until the first one arrives, so no paging happens
     * before then.
     */
    int total_page;
    /**
     * Accumulating list that loadMoreSuccess appends into. It is first set by refreshListSuccess.
     */
    OrderListModel model;
    Dialog dialog;
    TextView tv_title;
    /**
     * Order chosen by the last delete call, read when the dialog is confirmed.
     */
    int order_id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the fragment_buyers_wait_pay layout, which must contain the rv_list and
        // refreshLayout ids bound above.
        return super.onCreateView(inflater, container, savedInstanceState, com.galsalin.qps.R.layout.fragment_buyers_wait_pay);
    }

    @Override
    public void initViewProperty() {

        // Created here, so the first getList in onResume depends on this method having run before
        // it.
        presenter = new OrderListPresenter();
        presenter.attachView(this);
        adapter = new BuyersAllOrderAdapter(getActivity(),this,this);

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.galsalin.qps.R.color.white));
        refreshLayout.setColorSchemeResources(com.galsalin.qps.R.color.appColor);
        // The spinner's end offset is 24dp converted to pixels, for example 48 px at density 2.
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
                // Triggers only when scrolling has stopped, the last adapter row is visible and no
                // next-page load is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {

                    // For example, page 2 of 4 requests page 3, while page 4 of 4 switches the
                    // footer to status 2 instead.
                    if (page < total_page) {
                        // footer: loading
                        adapter.changeMoreStatus(1);
                        page++;
                        loadingMore = true;
                        presenter.getList(5, page);
                    } else {
                        // footer: no more pages
                        adapter.changeMoreStatus(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Updated on each scroll for the idle check above.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });


        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting loadingMore lets paging restart from page 1 even if a next-page
                // request was still pending.
                page = 1;
                loadingMore = false;
                presenter.getList(5, page);
            }
        });

        // Single reusable confirm dialog; its confirm button always sends delete for the order in
        // order_id.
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
                presenter.modifyOrder("delete",order_id);
                dialog.dismiss();
            }
        });

    }


    /**
     * Last visible position from the most recent scroll.
     */
    private int lastVisibleItem;

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        loadingMore = false;
        presenter.getList(5, page);
    }


    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void refreshListSuccess(OrderListModel model) {
        this.model=model;
        // total_page is refreshed only by this callback.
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
        // Changes the held list in place and hands the same model back to the adapter.
        this.model.getBody().getList().addAll(body);
        adapter.setModel(this.model);
    }

    @Override
    public void loadMoreError(OrderListModel model) {
        loadingMore = false;
        // Undoes the page++ from the scroll listener, so reaching the end again retries the same
        // page.
        page--;
    }

    @Override
    public void modifyOrder(ModifyModel model) {
        // Shows the response body text, then reloads from page 1 so the list reflects the change.
        showToast(model.getBody());
        page = 1;
        loadingMore = false;
        presenter.getList(5, page);
    }

    @Override
    public void addShop() {
        SharedFragmentActivity.startFragmentActivity(getActivity(),ShoppingCarFragment.class,null);
    }

    /**
     * Not handled in this list; the callback does nothing.
     */
    @Override
    public void remindShip(int id) {

    }

    @Override
    public void delete(int id) {
        // Stores the order for the confirm button before showing the dialog.
        this.order_id=id;
        tv_title.setText("是否删除订单?");
        dialog.show();
    }

    @Override
    public void cancel(int id) {

    }

    @Override
    public void defineReceive(int id) {

    }

    @Override
    public void buyAgain(List<Integer> accessories_id, List<Integer> num) {
        // Accessory ids and quantities are passed to the presenter as two parallel lists.
        presenter.addShop(accessories_id, num);
    }
}
