/*
 * Shows an order's items and lets the user choose between two follow-up screens,
 * OrderRefundFragment and OrderReturnFragment. The item list, paid amount, order id and
 * single-item flag arrive as fragment arguments in onCreate. They are rendered in initViewProperty
 * and forwarded unchanged in the bundle that onClick builds. Either follow-up screen is opened for
 * a result with request code 1, and onActivityResult closes the host activity when that screen
 * returns RESULT_OK.
 */
package com.galsalin.qps.buyers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.buyers.model.DetailBean;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;

public class ApplyRefundFragment extends BaseFragment {

    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.rl_returns)
    RelativeLayout rl_returns;

    /**
     * Order items from the "model" argument. initViewProperty reads index 0 in both branches and
     * indexes 1 and 2 when there are more items, so the list is expected to be non-empty.
     */
    ArrayList<DetailBean> model;
    ImageView ivImg1;
    ImageView ivImg2;
    ImageView ivImg3;
    TextView tvNum;
    TextView tvShopPrice;
    /**
     * Paid total from the "price" argument. It is shown divided by 100 in the multi-item view and
     * passed on to the next screen.
     */
    int pay_amount;
    int order_id;
    /**
     * When true, initViewProperty hides the returns row, leaving the refund row as the only
     * follow-up option.
     */
    boolean isOnlyOne=false;

    TextView tv_title;
    ImageView iv_img;
    TextView tvNumSingle;
    TextView tvShopPriceSingle;
    View v_order;
    View v_single_order;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here. These keys match the ones onClick writes back out.
        model = getArguments().getParcelableArrayList("model");
        pay_amount=getArguments().getInt("price");
        order_id=getArguments().getInt("order_id");
        isOnlyOne=getArguments().getBoolean("isOnlyOne");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_apply_refund);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("申请售后");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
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
        });
        if(isOnlyOne){
            rl_returns.setVisibility(View.GONE);
        }else{
            rl_returns.setVisibility(View.VISIBLE);
        }

        // Both layouts are inflated with attachToRoot false, so exactly one of them can be added
        // to llOrder below, depending on the item count.
        v_order = LayoutInflater.from(getActivity()).inflate(R.layout.layout_order, llOrder, false);
        ivImg1 = (ImageView) v_order.findViewById(R.id.iv_img1);
        ivImg2 = (ImageView) v_order.findViewById(R.id.iv_img2);
        ivImg3 = (ImageView) v_order.findViewById(R.id.iv_img3);
        tvShopPrice = (TextView) v_order.findViewById(R.id.tv_shop_price);
        tvNum = (TextView) v_order.findViewById(R.id.tv_num);

        v_single_order=LayoutInflater.from(getActivity()).inflate(R.layout.layout_order_single, llOrder, false);
        iv_img = (ImageView) v_single_order.findViewById(R.id.iv_img);
        tv_title = (TextView) v_single_order.findViewById(R.id.tv_title);
        tvShopPriceSingle= (TextView) v_single_order.findViewById(R.id.tv_shop_price);
        tvNumSingle = (TextView) v_single_order.findViewById(R.id.tv_num);

        // Two or more items use the summary layout with up to three thumbnails, and one item uses
        // the detailed single layout. For example, 4 items show thumbnails 0 to 2, while 2 items
        // show 0 and 1 and hide the third slot.
        if(model.size()>1){
            llOrder.addView(v_order);
            if(model.size()>2){
                Glide.with(getActivity()).load(model.get(0).getThumb()).into(ivImg1);
                Glide.with(getActivity()).load(model.get(1).getThumb()).into(ivImg2);
                ivImg3.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(model.get(2).getThumb()).into(ivImg3);
            }else{
                Glide.with(getActivity()).load(model.get(0).getThumb()).into(ivImg1);
                Glide.with(getActivity()).load(model.get(1).getThumb()).into(ivImg2);
                ivImg3.setVisibility(View.GONE);
            }
            // The total is the sum of each item's quantity, not the number of items: items with
            // quantities 2 and 3 show 5.
            int num=0;
            for (DetailBean list : model) {
                num += list.getNum();
            }
            // Dividing the int by 100f yields a float, so 2550 prints as ¥25.5 and 1999 as ¥19.99.
            tvShopPrice.setText("¥" + pay_amount / 100f);
            tvNum.setText("共" + num + "件");
        }else{
            llOrder.addView(v_single_order);
            Glide.with(getActivity()).load(model.get(0).getThumb()).into(iv_img);
            tv_title.setText(model.get(0).getProd_name());
            // The single view uses the item's own price rather than pay_amount, with the same
            // division by 100.
            tvShopPriceSingle.setText("¥"+model.get(0).getPrice()/100f);
            tvNumSingle.setText("x" + model.get(0).getNum());
        }

    }

    @Override
    public void initData() {

    }



    @OnClick({R.id.rl_refund, R.id.rl_returns})
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Writes the same keys that onCreate reads, so the next screen receives identical order
        // data.
        bundle.putParcelableArrayList("model", model);
        bundle.putInt("order_id",order_id);
        bundle.putInt("price",pay_amount);
        switch (v.getId()) {
            case R.id.rl_refund:
                // Request code 1 is the value onActivityResult checks.
                SharedFragmentActivity.startFragmentActivityForResult(this, OrderRefundFragment.class, 1, bundle);
                break;
            case R.id.rl_returns:
                SharedFragmentActivity.startFragmentActivityForResult(this, OrderReturnFragment.class, 1, bundle);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode){
            case 1:
                // Only a successful result closes this screen as well; a cancelled follow-up
                // returns the user here.
                if(resultCode== Activity.RESULT_OK){
                    getActivity().finish();
                }
                break;
        }
    }

}
