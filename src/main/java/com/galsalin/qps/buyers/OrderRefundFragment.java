/*
 * Runs a refund-only request for an order. onCreate reads the order's line items, the paid amount
 * and the order id from the arguments. initViewProperty adds one of two order summaries to
 * llOrder, depending on how many line items there are, and shows the paid amount. initData fetches
 * the refund reasons, and getReason stores them for ReasonPopWin; choosing a row in the popup
 * calls back onItemClick, which sets the reason. Commit checks the amount and reason before
 * calling presenter.refund, whose success callback returns RESULT_OK and finishes the activity.
 */
package com.galsalin.qps.buyers;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.buyers.model.DetailBean;
import com.galsalin.qps.buyers.model.RefundReasonModel;
import com.galsalin.qps.buyers.presenter.OrderRefundPresenter;
import com.galsalin.qps.buyers.view.OrderRefundView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.view.ReasonPopWin;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;

public class OrderRefundFragment extends BaseFragment implements OrderRefundView, OnRecyclerViewItemClickListener {
    @BindView( R.id.titleLayout )
    TitleLayout titleLayout;

    @BindView( R.id.ll_order )
    LinearLayout llOrder;

    /**
     * Two alternative summaries, both inflated in initViewProperty; only one of them is added to
     * llOrder.
     */
    View v_order;
    View v_single_order;

    ImageView ivImg1;
    ImageView ivImg2;
    ImageView ivImg3;
    ImageView iv_img;

    TextView tvShopPrice;
    TextView tvShopPriceSingle;
    TextView tvNum;
    TextView tvNumSingle;
    TextView tv_title;

    //退款金额
    @BindView( R.id.et_refund_money )
    EditText etRefundMoney;

    //退款原因
    @BindView( R.id.tv_reason )
    TextView tvReason;

    //退款说明
    @BindView( R.id.et_caption )
    EditText etCaption;

    @BindView( R.id.tv_money )
    TextView tvMoney;

    ArrayList<DetailBean> model;

    OrderRefundPresenter presenter;
    //实际付款价格
    int pay_amount;
    //付款金额
    float money;
    int order_id;

    /**
     * A new popup is built on each tap of the reason row; it is dismissed by its cancel button or
     * by onItemClick.
     */
    ReasonPopWin popWin;

    //打开对话框后的默认选项
    int position;
    //退款原因
    String reason;

    /**
     * Null until the reason list arrives from the presenter; it is passed to each new popup.
     */
    RefundReasonModel reasonModel;

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // The list of line items may be absent, and initViewProperty checks for null before
        // building a summary.
        model = getArguments().getParcelableArrayList( "model" );
        pay_amount = getArguments().getInt( "price" );
        order_id = getArguments().getInt( "order_id" );
    }

    @Override
    @Nullable
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        return super.onCreateView( inflater, container, savedInstanceState, R.layout.fragment_order_refund );
    }

    @Override
    public void initViewProperty() {
        presenter = new OrderRefundPresenter();
        presenter.attachView( this );
        titleLayout.setTitleText( "仅退款" );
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
        // Inflated with llOrder as the parent so layout params resolve, but attachToRoot is false,
        // so it is attached only if chosen below.
        v_order = LayoutInflater.from( getActivity() ).inflate( R.layout.layout_order, llOrder, false );
        ivImg1 = ( ImageView ) v_order.findViewById( R.id.iv_img1 );
        ivImg2 = ( ImageView ) v_order.findViewById( R.id.iv_img2 );
        ivImg3 = ( ImageView ) v_order.findViewById( R.id.iv_img3 );
        tvShopPrice = ( TextView ) v_order.findViewById( R.id.tv_shop_price );
        tvNum = ( TextView ) v_order.findViewById( R.id.tv_num );

        v_single_order = LayoutInflater.from( getActivity() ).inflate( R.layout.layout_order_single, llOrder, false );
        iv_img = ( ImageView ) v_single_order.findViewById( R.id.iv_img );
        tv_title = ( TextView ) v_single_order.findViewById( R.id.tv_title );
        tvShopPriceSingle = ( TextView ) v_single_order.findViewById( R.id.tv_shop_price );
        tvNumSingle = ( TextView ) v_single_order.findViewById( R.id.tv_num );

        // The paid amount is an integer divided by 100, e.g. 2599 shows as ¥25.99; money keeps the
        // same value for the commit check.
        tvMoney.setText( "¥" + ( float ) pay_amount / 100 );
        money = ( float ) pay_amount / 100;
        if ( model != null ) {
            // More than one line item uses the multi summary: with three or more, the first three
            // thumbnails are shown, and with exactly two the third image is hidden. A single item
            // uses the single-row layout.
            if ( model.size() > 1 ) {
                llOrder.addView( v_order );
                if ( model.size() > 2 ) {
                    Glide.with( getActivity() ).load( model.get( 0 ).getThumb() ).into( ivImg1 );
                    Glide.with( getActivity() ).load( model.get( 1 ).getThumb() ).into( ivImg2 );
                    ivImg3.setVisibility( View.VISIBLE );
                    Glide.with( getActivity() ).load( model.get( 2 ).getThumb() ).into( ivImg3 );
                } else {
                    Glide.with( getActivity() ).load( model.get( 0 ).getThumb() ).into( ivImg1 );
                    Glide.with( getActivity() ).load( model.get( 1 ).getThumb() ).into( ivImg2 );
                    ivImg3.setVisibility( View.GONE );
                }
                // Adds up the quantities of all line items, e.g. quantities 2, 1 and 3 show 共6件.
                int num = 0;
                for ( DetailBean bean : model ) {
                    num = num + bean.getNum();
                }
                tvNum.setText( "共" + num + "件" );
                // The multi summary shows the total paid, while the single layout below shows that
                // item's own price divided by 100 and its quantity.
                tvShopPrice.setText( "¥" + ( float ) pay_amount / 100 );
            } else {
                llOrder.addView( v_single_order );
                Glide.with( getActivity() ).load( model.get( 0 ).getThumb() ).into( iv_img );
                tv_title.setText( model.get( 0 ).getProd_name() );
                tvShopPriceSingle.setText( "¥" + ( float ) model.get( 0 ).getPrice() / 100 );
                tvNumSingle.setText( "x" + model.get( 0 ).getNum() );
            }
        }
    }

    @Override
    public void initData() {
        //从服务器获取退款原因
        presenter.getReason();
    }

    @OnClick( {R.id.rl_reason, R.id.btn_commit} )
    public void onClick( View view ) {
        switch ( view.getId() ) {
            case R.id.rl_reason:
                // The popup gets the cancel listener, this fragment as the item listener, the
                // reasons and the last chosen position as its preselected row.
                popWin = new ReasonPopWin( getActivity(), listener, this, reasonModel, position );
                popWin.showAtLocation( view, Gravity.BOTTOM, 0, 0 );
                break;
            case R.id.btn_commit:
                // Checks run in order (empty amount, no reason, unparsable number, amount above
                // the paid sum), and the first failure shows its toast and stops the commit.
                if ( TextUtils.isEmpty( etRefundMoney.getText().toString() ) ) {
                    showToast( "请输入退款金额！" );
                    break;
                }
                if ( TextUtils.isEmpty( reason ) ) {
                    showToast( "请选择退款原因！" );
                    break;
                }
                //如果退款金额大于付款金额
                float refundMoney;
                try {
                    refundMoney = Float.parseFloat( etRefundMoney.getText().toString() );
                } catch ( NumberFormatException e ) {
                    showToast( "请输入退款金额！" );
                    break;
                }
                // Compares against the paid amount, e.g. 30 against 25.99 is rejected while
                // exactly 25.99 is allowed.
                if ( refundMoney > money ) {
                    showToast( "退款金额不能大于付款金额!" );
                    break;
                }
                // The entered amount is sent as the raw text typed, not as the parsed float.
                presenter.refund( order_id, reason, etRefundMoney.getText().toString(), etCaption.getText().toString() );
                break;
        }
    }

    /**
     * Handles only the popup's cancel button; reason rows report through onItemClick instead.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick( View v ) {
            switch ( v.getId() ) {
                case R.id.btn_cancel:
                    popWin.dismiss();
                    break;
            }
        }
    };

    @Override
    public void refund() {
        showToast( "申请成功!" );
        // RESULT_OK lets the opening screen know the refund request was accepted.
        getActivity().setResult( Activity.RESULT_OK );
        getActivity().finish();
    }

    @Override
    public void getReason( RefundReasonModel model ) {
        this.reasonModel = model;
    }

    @Override
    public void onItemClick( View view, int position ) {
        // The position becomes the preselected row the next time the popup opens, and the reason
        // text is looked up in the fetched list at that position.
        this.position = position;
        reason = reasonModel.getBody().get( position );
        tvReason.setText( reason );
        popWin.dismiss();
    }
}
