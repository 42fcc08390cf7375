/*
 * Lets a buyer ask for a return and refund on an order passed in through the fragment arguments,
 * showing either a single-item card or a multi-item summary inside llOrder. initViewProperty
 * builds both cards and adds one of them. initData asks the presenter for refund reasons, which
 * arrive in getReason, and the reason popup reports the user's pick through onItemClick. For
 * multi-item orders the item ids come back from SelectReturnFragment through onActivityResult,
 * while a single item's id is filled in during setup. Commit checks the amount, reason and items
 * before presenter.Return, and the refund callback closes the screen with RESULT_OK.
 */
package com.galsalin.qps.buyers;

import android.app.Activity;
import android.content.Intent;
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
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.util.NumberUtils;
import com.galsalin.qps.view.ReasonPopWin;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;

/**
 * 退货退款
 */

public class OrderReturnFragment extends BaseFragment implements OrderRefundView, OnRecyclerViewItemClickListener {
    /**
     * These card views are looked up by hand rather than bound, because they live in layouts
     * inflated at runtime, not in fragment_order_return.
     */
    ImageView ivImg1;
    ImageView ivImg2;
    ImageView ivImg3;
    TextView tvShopPrice;
    TextView tvNum;
    TextView tv_select_num;
    @BindView(R.id.et_caption)
    EditText etCaption;
    @BindView(R.id.et_refund_money)
    EditText etRefundMoney;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    OrderRefundPresenter presenter;
    ReasonPopWin popWin;
    ArrayList<DetailBean> model;
    View v_order;
    View v_single_order;
    /**
     * Accessory ids of the items being returned; the list must be non-empty to commit, and a
     * selection result replaces it as a whole.
     */
    ArrayList<Integer> id;
    /**
     * Paid amount in cents as passed in; money holds the same value in yuan (1999 becomes 19.99)
     * and is the upper limit for the refund.
     */
    int pay_amount;
    float money;
    int order_id;
    TextView tv_title;
    TextView tvNumSingle;
    TextView tvShopPriceSingle;
    ImageView iv_img;
    /**
     * Set only once the presenter answers getReason; onItemClick reads reason strings from it by
     * index.
     */
    RefundReasonModel reasonModel;
    int type;
    String reason;
    /**
     * Index of the last reason picked, handed back to ReasonPopWin each time the popup is rebuilt.
     */
    int position;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list may be absent, in which case initViewProperty adds neither order card and shows
        // no amounts.
        model = getArguments().getParcelableArrayList("model");
        pay_amount = getArguments().getInt("price");
        order_id = getArguments().getInt("order_id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_order_return);
    }

    @Override
    public void initViewProperty() {
        presenter = new OrderRefundPresenter();
        presenter.attachView(this);
        id = new ArrayList<>();
        titleLayout.setTitleText("退货退款");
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
        // Both cards are inflated up front with attachToRoot false, so only the one chosen below
        // is ever added to llOrder.
        v_order = LayoutInflater.from(getActivity()).inflate(R.layout.layout_order_return, llOrder, false);
        ivImg1 = (ImageView) v_order.findViewById(R.id.iv_img1);
        ivImg2 = (ImageView) v_order.findViewById(R.id.iv_img2);
        ivImg3 = (ImageView) v_order.findViewById(R.id.iv_img3);
        tvShopPrice = (TextView) v_order.findViewById(R.id.tv_shop_price);
        tvNum = (TextView) v_order.findViewById(R.id.tv_num);
        tv_select_num = (TextView) v_order.findViewById(R.id.tv_select_num);
        v_single_order = LayoutInflater.from(getActivity()).inflate(R.layout.layout_order_single, llOrder, false);
        iv_img = (ImageView) v_single_order.findViewById(R.id.iv_img);
        tv_title = (TextView) v_single_order.findViewById(R.id.tv_title);
        tvShopPriceSingle = (TextView) v_single_order.findViewById(R.id.tv_shop_price);
        tvNumSingle = (TextView) v_single_order.findViewById(R.id.tv_num);
        if (model != null) {
            type = 1;
            tvMoney.setText("¥" + pay_amount / 100f);
            tvShopPrice.setText("¥" + pay_amount / 100f);
            money = pay_amount / 100f;
            // With two or more items, only the first two thumbnails are loaded and the count is
            // the sum of quantities: quantities 2 and 3 show 共5件. The ids stay empty until the
            // user picks items.
            if (model.size() > 1) {
                llOrder.addView(v_order);
                Glide.with(getActivity()).load(model.get(0).getThumb()).into(ivImg1);
                Glide.with(getActivity()).load(model.get(1).getThumb()).into(ivImg2);
                int num = 0;
                for (DetailBean bean : model) {
                    num = num + bean.getNum();
                }
                tvNum.setText("共" + num + "件");
            } else {
                // A lone item is preselected, so the user can commit without opening the selection
                // screen.
                id.add(model.get(0).getAccessories_id());
                llOrder.addView(v_single_order);
                Glide.with(getActivity()).load(model.get(0).getThumb()).into(iv_img);
                tv_title.setText(model.get(0).getProd_name());
                tvShopPriceSingle.setText("¥" + pay_amount / 100f);
                tvNumSingle.setText("x" + model.get(0).getNum());
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // On any result other than OK the earlier id list is kept, yet the count label
                // below is refreshed either way.
                if (resultCode == Activity.RESULT_OK) {
                    id = data.getIntegerArrayListExtra("id");

                }
                tv_select_num.setText("已选择" + id.size() + "件");
                break;
        }
    }

    @Override
    public void initData() {
        presenter.getReason();
    }


    @OnClick({R.id.btn_commit, R.id.ll_order, R.id.rl_reason})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // The checks run in this order so the amount is known to be non-empty and numeric
                // before Float.parseFloat reads it. The typed amount is in yuan and is compared with
                // money, also in yuan.
                if (TextUtils.isEmpty(etRefundMoney.getText().toString()) || !NumberUtils.isNumber(etRefundMoney.getText().toString())) {
                    showToast("请输入退款金额！");
                } else if (TextUtils.isEmpty(reason)) {
                    showToast("请选择退款原因！");
                } else if (Float.parseFloat(etRefundMoney.getText().toString()) > money) {
                    // With 1999 cents paid, typing 20 lands here, while typing 19.99 passes.
                    showToast("退款金额不能大于付款金额!");
                } else if (id.size() == 0) {
                    // Reached on multi-item orders until items have been picked through the
                    // ll_order card.
                    showToast("请选择退款商品！");
                } else
                    presenter.Return(id, order_id, reason, etRefundMoney.getText().toString(), etCaption.getText().toString());
                break;
            case R.id.ll_order:
                Bundle bundle = new Bundle();
                // The current id list is passed along with the items; request code 1 must match
                // the case in onActivityResult.
                bundle.putSerializable("model", model);
                bundle.putIntegerArrayList("id", id);
                // Single-item orders open nothing here, because their one id is already set.
                if (model.size() > 1)
                    SharedFragmentActivity.startFragmentActivityForResult(this, SelectReturnFragment.class, 1, bundle);
                break;
            case R.id.rl_reason:
                // A new popup is built on every tap and given the latest reason list and the last
                // picked index.
                popWin = new ReasonPopWin(getActivity(), listener, this, reasonModel, position);
                popWin.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
        }

    }

    /**
     * Only the cancel button is handled here; reason taps reach onItemClick because this fragment
     * is passed to the popup as its item listener.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_cancel:
                    popWin.dismiss();
                    break;
            }
        }
    };

    @Override
    public void refund() {
        showToast("申请成功!");
        // RESULT_OK tells the activity that opened this screen that the request was accepted.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void getReason(RefundReasonModel model) {
        reasonModel = model;
    }

    @Override
    public void onItemClick(View view, int position) {
        this.position = position;
        reason = reasonModel.getBody().get(position);
        tvReason.setText(reason);
        popWin.dismiss();
    }
}
