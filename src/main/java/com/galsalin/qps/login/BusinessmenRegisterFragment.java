/*
 * Merchant sign-up step that collects a phone number, verification code and a password typed
 * twice, and drives a GetCodePresenter. The get-code button asks the presenter to send a code;
 * getCodeSuccess marks the button selected and starts a 60 second countdown, and that selected
 * state blocks new requests until the timer finishes. Submit checks the fields in a fixed order,
 * then asks the presenter to verify phone and code. testCodeSuccess opens BusinessmenInfoFragment
 * with request code 1, and when that screen returns RESULT_OK the host activity finishes.
 */
package com.galsalin.qps.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.login.model.RegisterModel;
import com.galsalin.qps.login.presenter.GetCodePresenter;
import com.galsalin.qps.login.view.GetCodeView;

public class BusinessmenRegisterFragment extends BaseFragment implements GetCodeView {
    @BindView(R.id.btn_get_code) Button btn_get_code;
    @BindView(R.id.et_input_code) EditText et_input_code;
    @BindView(R.id.et_phone_num) EditText et_phone_num;
    @BindView(R.id.et_set_password) EditText et_set_password;
    @BindView(R.id.et_define_password) EditText et_define_password;
    @BindView(R.id.cb_agree) CheckBox cb_agree;
    private String phone;
    private String code;
    private String input_passwd;
    private String define_passwd;
    CountDownTimer cdt;
    GetCodePresenter presenter;
    /**
     * Whole seconds left in the cooldown, written on each tick and shown in the retry toast.
     */
    long time;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_businessmen_register);
    }

    @Override
    public void initViewProperty() {
        cb_agree.setChecked(true);
        presenter = new GetCodePresenter();
        presenter.attachView(this);
        // Counts 60000 ms in 1000 ms ticks; with 45500 ms left, integer division gives 45 and the
        // button reads "45s".
        cdt = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time = millisUntilFinished / 1000;
                btn_get_code.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Clearing the selected state is what lets onClick send a new code request.
                btn_get_code.setSelected(false);
                btn_get_code.setText(getString(R.string.get_code));
            }
        };
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        // Stops the timer so its ticks no longer write to a button whose view is being destroyed.
        if (cdt != null) {
            cdt.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the launch in testCodeSuccess; only an OK result from that screen
        // closes the host activity, and any other result leaves this form open.
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case 1:
                    getActivity().finish();
                    break;
            }
        }
    }

    @OnClick({R.id.btn_get_code, R.id.tv_agreement, R.id.btn_submit})
    public void onClick(View v) {
        // All four fields are read on every click, so both branches below work on the current
        // text.
        phone = et_phone_num.getText().toString();
        code = et_input_code.getText().toString();
        input_passwd = et_set_password.getText().toString();
        define_passwd = et_define_password.getText().toString();
        switch (v.getId()) {
            case R.id.btn_get_code:
                // Selected means a code was sent and the countdown is running, so the request is
                // refused and the remaining seconds from the last tick are shown.
                if (btn_get_code.isSelected()) {
                    showToast("请" + time + "秒后再试...");
                    return;
                }
                // Only the length is checked: exactly 11 characters passes, and an empty field
                // fails here as well.
                if (phone == null || phone.length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }
                presenter.getCode(phone);
                break;
            case R.id.btn_submit:
                // 提交信息
                if (phone == null || "".equals(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                // The checks run in this order and stop at the first failure, so an unchecked
                // agreement box is reported before a missing password.
                if (phone.length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (code == null || "".equals(code)) {
                    showToast("请输入验证码");
                    return;
                }
                if (!cb_agree.isChecked()) {
                    showToast("注册账号需同意汽配商注册协议");
                    return;
                }
                if (input_passwd == null || "".equals(input_passwd)) {
                    showToast("请输入密码");
                    return;
                }
                if (define_passwd == null || "".equals(define_passwd)) {
                    showToast("请再次输入密码");
                    return;
                }
                // Both entries must match exactly; comparison is case-sensitive and whitespace
                // counts.
                if (!input_passwd.equals(define_passwd)) {
                    showToast("两次密码输入不一致");
                    return;
                }
                // The progress indicator is hidden again in testCodeSuccess.
                presenter.testCode(phone, code);
                showProgress("加载中...");

                break;
            default:
                break;
        }
    }

    @Override
    public void getCodeSuccess() {
        // The presenter's reply can arrive after the view is gone; returning early avoids touching
        // unbound widgets.
        if (getView() == null) {
            return;
        }
        hideProgress();
        // Selecting the button starts the cooldown checked in onClick, and the timer clears it
        // when it finishes.
        btn_get_code.setSelected(true);
        cdt.start();
    }

    @Override
    public void getCodeError() {

    }

    @Override
    public void testCodeSuccess() {
        if (getView() == null) {
            return;
        }
        hideProgress();
        // Values are read again from the inputs at success time, so text edited while verification
        // ran is what gets passed on.
        phone = et_phone_num.getText().toString();
        input_passwd = et_set_password.getText().toString();
        define_passwd = et_define_password.getText().toString();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("passwd", input_passwd);
        bundle.putString("repasswd", define_passwd);
        // Request code 1 is the one onActivityResult waits for before finishing the host activity.
        SharedFragmentActivity.startFragmentActivityForResult(
                this, BusinessmenInfoFragment.class, 1, bundle);
    }

    @Override
    public void registerSuccess(RegisterModel model) {

    }

    @Override
    public void resetPassword() {

    }
}
