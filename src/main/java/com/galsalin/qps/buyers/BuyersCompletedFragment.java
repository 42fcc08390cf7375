/*
 * Shows one paged order list with pull-to-refresh and scroll-to-end loading, driven through
 * OrderListPresenter, which answers through the BuyersAllOrderView callbacks. initData and a
 * pull-down both request page 1, and refreshListSuccess stores the result and its total_page
 * count. When scrolling stops on the last item, the scroll listener requests the next page, and
 * loadMoreSuccess appends those rows to the stored model. page, loadingMore and total_page are the
 * shared state that gates load-more requests and stops them after the last page.
 */
package com.galsalin.qps.buyers;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class BuyersCompletedFragment extends BaseFragment implements OnRecyclerViewItemClickListener,BuyersAllOrderView,BuyersAllOrderAdapter.OnClickListener {
    BuyersAllOrderAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Last visible adapter position, updated on every scroll so the idle check can tell when the
     * end of the list is on screen.
     */
    private int lastVisibleItem;
    private int page=1;
    /**
     * Set while a load-more request is pending, which blocks further requests until
     * loadMoreSuccess or loadMoreError clears it.
     */
    private boolean loadingMore;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    OrderListPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_buyers_wait_pay);
    }



    @Override
    public void initViewProperty() {

        // The presenter is created here and initData uses it, so this method must run before
        // initData.
        presenter=new OrderListPresenter();
        presenter.attachView(this);
        adapter=new BuyersAllOrderAdapter(getActivity(),this, this);


        //设置刷新时动画的颜色，可以设置4个
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false,0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24,getResources().getDisplayMetrics()));

        linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);

        rvList.setAdapter(adapter);

        //监听RecyclerView的滑动事件
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Passes only once scrolling has stopped with the final item visible; with 10
                // items, lastVisibleItem must be 9.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // total_page stays 0 until the first refreshListSuccess, so no load-more runs
                    // before there is a model for loadMoreSuccess to append to. With total_page 3,
                    // scrolling from page 1 requests page 2, then page 3, and after that shows
                    // status 2.
                    if (page < total_page) {
                        // 1: loading more, 2: nothing more to load
                        adapter.changeMoreStatus(1);
                        // The page advances before the request. loadMoreError steps it back,
                        // so the next scroll asks for the same page again.
                        page++;
                        loadingMore = true;
                        presenter.getList(4,page);
                    } else {
                        adapter.changeMoreStatus(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //计算出最后一项的位置
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });



        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 and clearing loadingMore lets paging start over; the first
                // argument, 4, is passed unchanged in every request.
                page=1;
                loadingMore = false;
                presenter.getList(4,page);
            }
        });

    }

    @Override
    public void initData() {
        page=1;
        presenter.getList(4,page);
    }


    /**
     * These order actions are left as no-ops here; only the list callbacks below do any work.
     */
    @Override
    public void modifyOrder(ModifyModel model) {

    }

    @Override
    public void addShop() {

    }

    @Override
    public void remindShip(int order_id) {

    }

    @Override
    public void delete(int order_id) {

    }

    @Override
    public void cancel(int order_id) {

    }

    @Override
    public void defineReceive(int order_id) {

    }

    @Override
    public void buyAgain(List<Integer> accessories_id, List<Integer> num) {

    }

    @Override
    public void onItemClick(View view, int position) {

    }


    OrderListModel model;
    /**
     * Page count reported by the last successful refresh; it is 0 until one arrives.
     */
    int total_page;

    @Override
    public void refreshListSuccess(OrderListModel model) {

        this.model = model;
        this.total_page=model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        // The adapter is passed the newly fetched model, which also becomes the base that later
        // pages are appended to.
        adapter.setModel(model);

    }

    @Override
    public void refreshListError(OrderListModel model) {
        // Only the spinner is stopped; the previously stored model and total_page stay as they
        // were.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(OrderListModel model) {
        loadingMore = false;
        List<OrderListModel.BodyBean.ListBean> body=model.getBody().getList();
        // New rows are appended in place to the list held by the stored model, and that same model
        // is passed back to the adapter so it carries all pages loaded so far.
        this.model.getBody().getList().addAll(body);
        adapter.setModel(this.model);
    }

    @Override
    public void loadMoreError(OrderListModel model) {
        loadingMore = false;
        // Stepping the page back means the next scroll to the end asks for the same page again;
        // for example, a failed request for page 3 returns page to 2.
        page--;
    }
}
