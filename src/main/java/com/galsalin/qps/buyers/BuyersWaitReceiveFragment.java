/*
 * Shows a paged, pull-to-refresh list of buyer orders, requested from OrderListPresenter with 3 as
 * the first argument, and lets the buyer confirm receipt, delete, cancel or remind shipping. The
 * list is loaded in onResume, not initData, so it restarts from page 1 whenever the fragment
 * resumes, and every modifyOrder response reloads page 1 as well. Only receipt goes through the
 * confirmation dialog built in initViewProperty: defineReceive stores order_id and shows it, and
 * the confirm button sends "confirm_receive". Delete, cancel and ship reminders call the presenter
 * directly.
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
 * 功能：待收货
 */

public class BuyersWaitReceiveFragment extends BaseFragment implements OnRecyclerViewItemClickListener, BuyersAllOrderView, BuyersAllOrderAdapter.OnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    BuyersAllOrderAdapter adapter;

    private LinearLayoutManager linearLayoutManager;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Last page requested; incremented before a load-more request, decremented when it fails, and
     * reset to 1 on refresh, resume and order changes.
     */
    private int page = 1;
    private int lastVisibleItem;
    /**
     * True from the start of a load-more request until its success or error callback, keeping the
     * scroll listener from starting another.
     */
    private boolean loadingMore;
    OrderListPresenter presenter;
    /**
     * Dialog for confirming receipt, built once in initViewProperty with a fixed prompt.
     */
    Dialog dialog;

    /**
     * Page count from the latest page-1 response; while it is 0 the scroll listener requests
     * nothing.
     */
    int total_page;
    OrderListModel model;

    /**
     * Order chosen in defineReceive, read by the dialog's confirm button.
     */
    int order_id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_buyers_wait_pay);
    }

    @Override
    public void initViewProperty() {
        presenter = new OrderListPresenter();
        presenter.attachView(this);
        // This fragment is passed as both listeners the adapter takes, so its delete, cancel,
        // remindShip and defineReceive receive the adapter's clicks.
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
                // Needs scrolling stopped, the last item visible (position 7 of 8 items) and no
                // load-more pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // With page 1 of 2 this requests page 2; once page equals total_page the
                    // adapter gets more-status 2.
                    if(page < total_page){
                        //更改绑定状态
                        adapter.changeMoreStatus(1);
                        page++;
                        // Raised before the request so repeated idle events are ignored until a
                        // callback clears it.
                        loadingMore = true;
                        presenter.getList(3,page);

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
                presenter.getList(3,page);
            }
        });

        dialog = new Dialog(getActivity());
        // Inflated with a null parent because setContentView attaches it to the dialog.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_remind, null);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_enter = (Button) view.findViewById(R.id.btn_enter);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);

        // Set once here, since this dialog is only used for confirming receipt.
        tv_title.setText("是否确认收货？");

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
                // Uses the order_id stored by the most recent defineReceive.
                presenter.modifyOrder("confirm_receive",order_id);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void initData() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Restarting at page 1 and clearing the flag means every resume shows a fresh first page.
        page = 1;
        loadingMore = false;
        presenter.getList(3,page);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void refreshListSuccess(OrderListModel model) {
        // Replaces the model, so pages appended earlier are dropped.
        this.model = model;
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
        // Adds the page's items to the held list in place, then hands that model back to the
        // adapter.
        this.model.getBody().getList().addAll(list);
        adapter.setModel(this.model);
        loadingMore = false;
    }

    @Override
    public void loadMoreError(OrderListModel model) {
        // Rolls back the increment so the failed page is requested again on the next scroll to the
        // end: a failed page 2 leaves page at 1.
        page--;
        loadingMore = false;
    }

    @Override
    public void modifyOrder(ModifyModel model) {
        // Shows the response text, then reloads from page 1 so the list reflects the server's
        // current orders.
        showToast(model.getBody());
        page = 1;
        loadingMore = false;
        presenter.getList(3,page);
    }

    @Override
    public void addShop() {

    }

    @Override
    public void remindShip(int order_id) {
        presenter.modifyOrder("notice_ship",order_id);
    }

    @Override
    public void delete(int order_id) {
        // Sent at once with the order id, with no confirmation step.
        presenter.modifyOrder("delete",order_id);
    }

    @Override
    public void cancel(int order_id) {
        presenter.modifyOrder("buyer_cancel",order_id);
    }

    @Override
    public void defineReceive(int order_id) {
        // Stores the order for the confirm button before showing the dialog.
        this.order_id = order_id;
        dialog.show();
    }

    @Override
    public void buyAgain(List<Integer> accessories_id, List<Integer> num) {

    }
}
