/*
 * Shows the user's balance and bank card from the cached MyApplication user info and sends a
 * withdrawal amount to WithdrawPresenter once it passes local checks. The balance is stored in
 * hundredths and divided by 100 for display and comparison, and a successful withdraw callback
 * closes the screen.
 */
package com.galsalin.qps.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.user.presenter.WithdrawPresenter;
import com.galsalin.qps.user.view.WithdrawView;
import com.galsalin.qps.util.NumberUtils;
import com.galsalin.qps.view.TitleLayout;

public class WithdrawFragment extends BaseFragment implements WithdrawView {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_price)
    EditText etPrice;

    WithdrawPresenter presenter;

    AccountModel model;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_withdraw);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("提现");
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

        presenter = new WithdrawPresenter();
        presenter.attachView(this);

        // Read once while views are set up; onClick checks against this same object.
        model = MyApplication.getUserInfo();

        // The balance is divided by 100f for display, e.g. 5000 shows as ¥50.0元.
        tvBalance.setText("¥" + model.getBody().getConsumer_money() / 100f + "元");
        tvName.setText("姓名：" + model.getBody().getBank().getName());
        tvNum.setText("卡号：" + model.getBody().getBank().getBank_no());
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_request)
    public void onClick() {
        // Checks run in order: empty, not a number, then above balance; the first two show the
        // same prompt. Example: with a balance of 5000 the limit is 50.0, so 60 is refused and 50
        // is sent.
        if (TextUtils.isEmpty(etPrice.getText())) {
            showToast("请输入金额!");
        } else if (!NumberUtils.isNumber(etPrice.getText().toString())) {
            showToast("请输入金额!");
        } else if (Float.parseFloat(etPrice.getText().toString()) > model.getBody().getConsumer_money() / 100f) {
            showToast("提现金额不能大于余额!");
        } else {
            // The amount goes to the presenter in the units typed, not multiplied by 100.
            presenter.withdraw(Float.parseFloat(etPrice.getText().toString()));
        }
    }

    @Override
    public void withdraw() {
        // Only closes the screen; nothing here refreshes the cached balance.
        getActivity().finish();
    }
}
