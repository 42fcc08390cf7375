/*
 * Shows the amount just paid and offers two exits: opening the buyer center or simply closing. The
 * amount arrives as the "money" argument in cents, as PayFragment puts it there, and is printed in
 * yuan.
 */
package com.galsalin.qps.buyers;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;

/**
 * 支付完成
 */
public class PayCompleteFragment extends BaseFragment {
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Amount in cents: 2500 is shown as ¥25.0.
     */
    int money;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        money=getArguments().getInt("money");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_pay_complete);
    }

    @Override
    public void initViewProperty() {
        tvPrice.setText("¥"+money/100f);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_to_order, R.id.btn_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_to_order:
                // The buyer center is started before this activity finishes, so the user lands
                // there rather than on the screen below.
                SharedFragmentActivity.startFragmentActivity(getActivity(), BuyersCenterFragment.class, null);
                getActivity().finish();
                break;
            case R.id.btn_return:
                getActivity().finish();
                break;
        }
    }
}
