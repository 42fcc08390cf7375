/*
 * Shows a paged list of the buyer's orders in a pull-to-refresh RecyclerView and sends a
 * ship-reminder request for an order. initViewProperty creates the presenter and adapter and
 * installs the scroll and refresh listeners, so initData depends on it having run first. initData
 * requests page 1, and the presenter reports back through refreshListSuccess, loadMoreSuccess and
 * their error callbacks. The fields page, total_page, loadingMore and lastVisibleItem coordinate
 * paging: the scroll listener asks for the next page only when scrolling stops on the last row and
 * no load is pending, and a failed load rolls the page number back.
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

public class BuyersWaitShipFragment extends BaseFragment implements OnRecyclerViewItemClickListener,
        BuyersAllOrderView, BuyersAllOrderAdapter.OnClickListener {
    @BindView( R.id.refreshLayout )
    SwipeRefreshLayout refreshLayout;

    @BindView( R.id.rv_list )
    RecyclerView rvList;

    BuyersAllOrderAdapter adapter;

    OrderListPresenter presenter;

    OrderListModel model;

    /**
     * The page most recently requested; it is raised before a load-more request and lowered again
     * in loadMoreError, so a failed page is requested again on the next scroll.
     */
    private int page = 1;
    //总页数
    int total_page;
    /**
     * Refreshed on every onScrolled call, then checked when scrolling stops to decide whether the
     * last row is showing.
     */
    private int lastVisibleItem;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Blocks a second load-more request while one is pending; success, error and pull-to-refresh
     * all clear it.
     */
    private boolean loadingMore;

    @Override
    @Nullable
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        return super.onCreateView( inflater, container, savedInstanceState, R.layout.fragment_buyers_wait_pay );
    }

    @Override
    public void initViewProperty() {
        presenter = new OrderListPresenter();
        presenter.attachView( this );

        adapter = new BuyersAllOrderAdapter( getActivity(), this, this );
        refreshLayout.setProgressBackgroundColorSchemeColor( getResources().getColor( R.color.white ) );
        refreshLayout.setColorSchemeResources( R.color.appColor );
        // The spinner's end offset is 24dp converted to pixels, e.g. 72px on a screen with density
        // 3.0.
        refreshLayout.setProgressViewOffset( false, 0, ( int ) TypedValue
                .applyDimension( TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics() ) );

        linearLayoutManager = new LinearLayoutManager( getActivity() );
        linearLayoutManager.setOrientation( LinearLayoutManager.VERTICAL );
        rvList.setLayoutManager( linearLayoutManager );
        rvList.setAdapter( adapter );
        rvList.addOnScrollListener( new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged( RecyclerView recyclerView, int newState ) {
                super.onScrollStateChanged( recyclerView, newState );
                // lastVisibleItem + 1 equal to the item count means the last row is on screen,
                // e.g. position 19 of 20 items, and the check runs only once scrolling has settled
                // to idle.
                if ( newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore ) {
                    // With page 2 of total_page 3 the next request is for page 3; once page
                    // reaches total_page, the adapter only shows its end-of-list status.
                    if ( page < total_page ) {
                        //加载中
                        adapter.changeMoreStatus( 1 );
                        page++;
                        loadingMore = true;
                        presenter.getList( 2, page );
                    } else
                        //没有更多
                        adapter.changeMoreStatus( 2 );
                }
            }

            @Override
            public void onScrolled( RecyclerView recyclerView, int dx, int dy ) {
                super.onScrolled( recyclerView, dx, dy );
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        } );
        refreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging and clears loadingMore, so a load-more still pending when the
                // refresh starts cannot block later scroll loads.
                page = 1;
                loadingMore = false;
                presenter.getList( 2, page );
            }
        } );
    }

    @Override
    public void initData() {
        page = 1;
        presenter.getList( 2, page );
    }

    @Override
    public void onItemClick( View view, int position ) {

    }

    @Override
    public void addShop() {

    }

    @Override
    public void remindShip( int order_id ) {
        // Sends the "notice_ship" modify action for the order, and the reply is shown as a toast
        // by modifyOrder.
        presenter.modifyOrder( "notice_ship", order_id );
    }

    @Override
    public void delete( int order_id ) {

    }

    @Override
    public void cancel( int order_id ) {

    }

    @Override
    public void defineReceive( int order_id ) {

    }

    @Override
    public void buyAgain( List<Integer> accessories_id, List<Integer> num ) {

    }

    @Override
    public void refreshListSuccess( OrderListModel model ) {
        // Keeps the reply as the list that loadMoreSuccess appends to, and takes total_page from
        // it to limit scroll paging.
        this.model = model;
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing( false );
        adapter.setModel( model );
    }

    @Override
    public void refreshListError( OrderListModel model ) {
        // Stops only the spinner; the shown list and total_page stay as they were.
        refreshLayout.setRefreshing( false );
    }

    @Override
    public void loadMoreSuccess( OrderListModel model ) {
        List<OrderListModel.BodyBean.ListBean> body = model.getBody().getList();
        // Appends into the list held by this.model, so a refreshListSuccess must already have
        // stored a model; the adapter then gets the same, now longer, object.
        this.model.getBody().getList().addAll( body );
        adapter.setModel( this.model );
        loadingMore = false;
    }

    @Override
    public void loadMoreError( OrderListModel model ) {
        // Undoes the increment made before the request, so the same page is requested on the next
        // scroll.
        page--;
        loadingMore = false;
    }

    @Override
    public void modifyOrder( ModifyModel model ) {
        showToast( model.getBody() );
    }
}
