/*
 * Runs the confirm-order screen: onCreate reads either a single product id and quantity or a list
 * of param strings from the arguments, and initData asks the presenter for the matching order
 * preview. getList stores the preview, shows the total and loads the default address. The address
 * row opens SelectAddressFragment for result code 1, and the returned id replaces address_id. On
 * commit, the comment text typed into each row's view holder is collected per seller into a map,
 * sent as Gson JSON with the product ids. createorder then opens PayFragment for result code 2;
 * when that screen returns, this activity finishes.
 */
package com.galsalin.qps.buyers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galsalin.qps.R;
import com.galsalin.qps.buyers.adapter.ConfirmOrderAdapter;
import com.galsalin.qps.buyers.model.AddressModel;
import com.galsalin.qps.buyers.model.ConfirmOrderListModel;
import com.galsalin.qps.buyers.model.OrderModel;
import com.galsalin.qps.buyers.presenter.ConfirmOrderPresenter;
import com.galsalin.qps.buyers.view.ConfirmOrderView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmOrderFragment extends BaseFragment implements ConfirmOrderView, OnRecyclerViewItemClickListener {
    @BindView( R.id.titleLayout )
    TitleLayout titleLayout;

    @BindView( R.id.iv )
    ImageView iv;

    @BindView( R.id.rv_list )
    RecyclerView rvList;

    @BindView( R.id.tv_name )
    TextView tvName;

    @BindView( R.id.tv_phone )
    TextView tvPhone;

    @BindView( R.id.tv_address )
    TextView tvAddress;

    @BindView( R.id.tv_price )
    TextView tvPrice;

    ConfirmOrderAdapter adapter;

    /**
     * String list from the "param" argument; it is used only by getMultipleList when the order is
     * not single.
     */
    List<String> param;

    ConfirmOrderPresenter presenter;

    /**
     * Selects the single path (getSingleList, commitSingelOrder, SingleViewHolder at row 0) or the
     * multiple path (getMultipleList, commitMultipleOrder, per-row holder types).
     */
    boolean isSingle;
    //商品购买数量，仅用于单个商品购买
    int num;
    //商品id，仅用于单个商品购买
    int id;
    //配件id
    List<Integer> accessories_id;
    //店铺id和其店铺下的商品留言内容
    Map<Integer, String> map;
    //地址id
    int address_id;

    /**
     * Stays null until getList delivers it; commit does nothing until then, because seller ids and
     * product ids are read from it.
     */
    ConfirmOrderListModel model;

    /**
     * Turns the seller-to-comment map into JSON for the commit request; Gson writes the integer
     * keys as strings, e.g. {"12":"text"}.
     */
    Gson gson;

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // getArguments() has to return the bundle with these keys; missing int keys read as 0 and
        // a missing list reads as null.
        param = getArguments().getStringArrayList( "param" );
        isSingle = getArguments().getBoolean( "isSingle" );
        num = getArguments().getInt( "num" );
        id = getArguments().getInt( "id" );
    }

    @Override
    @Nullable
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        return super.onCreateView( inflater, container, savedInstanceState, R.layout.fragment_confirm_order );
    }

    @Override
    public void initViewProperty() {
        // Created once and reused by every commit. The map is not cleared, so each commit
        // overwrites the entry for each seller id, while accessories_id is emptied at the start of
        // each commit.
        map = new HashMap<>();
        accessories_id = new ArrayList<>();
        gson = new Gson();

        presenter = new ConfirmOrderPresenter();
        presenter.attachView( this );
        titleLayout.setTitleText( "确认订单" );
        titleLayout.setOnTitleListener( new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        } );

        adapter = new ConfirmOrderAdapter( getActivity(), this );
        rvList.setLayoutManager( new LinearLayoutManager( getActivity() ) );
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration( getActivity(), DividerItemDecoration.VERTICAL );
        dividerItemDecoration.setDrawable( getResources().getDrawable( R.drawable.list_decoration ) );
        rvList.addItemDecoration( dividerItemDecoration );
        rvList.setAdapter( adapter );
    }

    @Override
    public void initData() {
        // Both requests answer through getList, which fills the adapter and the total price.
        if ( isSingle )
            presenter.getSingleList( id, num );
        else
            presenter.getMultipleList( param );
    }

    @Override
    public void onItemClick( View view, int position ) {

    }

    @OnClick( {R.id.rl_address, R.id.btn_commit} )
    public void onClick( View view ) {
        switch ( view.getId() ) {
            case R.id.rl_address:
                // Request code 1 is handled in onActivityResult, which applies the chosen address.
                SharedFragmentActivity.startFragmentActivityForResult( this, SelectAddressFragment.class, 1, null );
                break;
            case R.id.btn_commit:
                // Ignores the tap until the preview has arrived, since both the map keys and the
                // product ids come from the model.
                if ( model == null )
                    break;
                //获取recyclerview的layoutmanager
                RecyclerView.LayoutManager manager = rvList.getLayoutManager();
                //清除上次提交时放入的配件id
                accessories_id.clear();
                //如果为单个商品
                if ( isSingle ) {
                    //获取第一个位置的view
                    View child = manager.getChildAt( 0 );
                    //获取viewholder
                    ConfirmOrderAdapter.SingleViewHolder holder = ( ConfirmOrderAdapter.SingleViewHolder ) rvList.getChildViewHolder( child );
                    //将店铺id和留言内容放入map中。（商品留言）
                    map.put( model.getBody().getList().get( 0 ).getSeller_id(), holder.et_comment.getText().toString() );
                    //将商品id放入accessories_id中（配件id）
                    accessories_id.add( id );
                    //提交订单
                    presenter.commitSingelOrder( address_id, accessories_id, num, gson.toJson( map ) );
                } else {
                    //遍历recyclerview的所有条目，获取view
                    for ( int i = 0; i < manager.getChildCount(); i++ ) {
                        //获取当前view
                        View child = manager.getChildAt( i );
                        //当条目中listbeanlist中条目大于1就为多个商品布局，否则为单个商品布局
                        if ( model.getBody().getList().get( i ).getList().size() > 1 ) {
                            // Each laid-out child at index i is paired with seller group i of the
                            // model. Groups with more than one product get a MultipleViewHolder,
                            // the others a SingleViewHolder, and the cast only succeeds if the
                            // adapter applies the same size rule.
                            ConfirmOrderAdapter.MultipleViewHolder holder = ( ConfirmOrderAdapter.MultipleViewHolder ) rvList.getChildViewHolder( child );
                            //同上，将店铺id和商品留言放入map
                            map.put( model.getBody().getList().get( i ).getSeller_id(), holder.et_comment.getText().toString() );
                        } else {
                            ConfirmOrderAdapter.SingleViewHolder holder = ( ConfirmOrderAdapter.SingleViewHolder ) rvList.getChildViewHolder( child );
                            //同上
                            map.put( model.getBody().getList().get( i ).getSeller_id(), holder.et_comment.getText().toString() );
                        }
                    }
                    //将下单商品的id全部放入accessories_id中
                    for ( ConfirmOrderListModel.BodyBean.ListBeanX listBeanX : model.getBody().getList() ) {
                        // Flattens all groups, e.g. groups holding products [5, 7] and [9] give
                        // accessories_id [5, 7, 9].
                        for ( ConfirmOrderListModel.BodyBean.ListBeanX.ListBean listBean : listBeanX.getList() ) {
                            accessories_id.add( listBean.getAccessories_id() );
                        }
                    }
                    //提交订单，要加上地址id（收货地址）
                    presenter.commitMultipleOrder( address_id, accessories_id, gson.toJson( map ) );
                }
                break;
        }
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        switch ( requestCode ) {
            case 1:
                if ( resultCode == Activity.RESULT_OK ) {
                    // The chosen address id comes from the "id" extra, defaulting to 0. It is
                    // stored for commit and used to load the details that getAddress displays.
                    address_id = data.getIntExtra( "id", 0 );
                    presenter.getAddress( data.getIntExtra( "id", 0 ) );
                }
                break;
            case 2:
                // Request code 2 is the payment screen; whatever result it returns, the confirm
                // screen closes.
                getActivity().finish();
                break;
        }
    }

    @Override
    public void getList( ConfirmOrderListModel model ) {
        this.model = model;
        // An address id of 0 means the preview has no default address, so the user is prompted to
        // pick one. Otherwise the id is kept for commit and its details are fetched.
        if ( model.getBody().getAddress_id() == 0 ) {
            tvName.setText( "请选择收货地址" );
        } else {
            address_id = model.getBody().getAddress_id();
            presenter.getAddress( model.getBody().getAddress_id() );
        }
        adapter.setModel( model );
        // The integer total is divided by 100 as a float, e.g. 12345 shows as ¥123.45 and 1000
        // shows as ¥10.0.
        tvPrice.setText( "¥" + ( ( float ) model.getBody().getTotal_amount() / 100 ) + "(不包含运费)" );
    }

    @Override
    public void getAddress( AddressModel model ) {
        // address_info and address are joined without any separator.
        tvAddress.setText( model.getBody().getAddress_info() + model.getBody().getAddress() );
        tvName.setText( model.getBody().getName() );
        tvPhone.setText( model.getBody().getPhone() );
    }

    @Override
    public void createorder( OrderModel model ) {
        Bundle bundle = new Bundle();
        // Passes the created order's total_amount and order number to PayFragment; request code 2
        // makes this screen finish when payment returns.
        bundle.putInt( "money", model.getBody().getTotal_amount() );
        bundle.putString( "order", model.getBody().getOrder_no() );
        SharedFragmentActivity.startFragmentActivityForResult( this, PayFragment.class, 2, bundle );
    }
}
