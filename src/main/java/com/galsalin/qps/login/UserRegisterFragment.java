/*
 * Registers a new account from a phone number, a verification code and a password entered twice.
 * initViewProperty ticks the agreement box, builds a success dialog and a 60-second countdown, and
 * attaches GetCodePresenter. onClick reads all fields, then either requests a code or validates
 * the form and starts verification. The presenter's callbacks chain into registration and end by
 * showing the dialog, whose button closes both the dialog and the activity.
 */
package com.galsalin.qps.login;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.login.model.RegisterModel;
import com.galsalin.qps.login.presenter.GetCodePresenter;
import com.galsalin.qps.login.view.GetCodeView;

public class UserRegisterFragment extends BaseFragment implements GetCodeView {
    @BindView(R.id.et_phone_num)
    EditText et_phone_num;
    @BindView(R.id.et_input_code)
    EditText et_input_code;
    @BindView(R.id.et_set_password)
    EditText et_set_password;
    @BindView(R.id.et_define_password)
    EditText et_define_password;
    @BindView(R.id.btn_get_code)
    Button btn_get_code;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;

    GetCodePresenter presenter;

    private String phone;
    private String code;
    private String input_passwd;
    private String define_passwd;

    /**
     * Cooldown for the code button; time keeps the whole seconds left for the retry toast.
     */
    CountDownTimer cdt;
    long time;

    /**
     * Built once and reused; tv_message is filled from each registration reply before the dialog
     * is shown.
     */
    private Dialog dialog;
    TextView tv_message;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_user_registe);
    }

    @Override
    public void initViewProperty() {
        // The agreement starts ticked, so submit passes the agreement check unless the user clears
        // it.
        cb_agree.setChecked(true);

        dialog = new Dialog(getActivity());
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_success, null);
        dialog.setContentView(contentView);
        tv_message = (TextView) contentView.findViewById(R.id.tv_dialog);
        Button button = (Button) contentView.findViewById(R.id.btn_dialog);
        // The OK button closes both the dialog and the hosting activity, which ends the
        // registration screen.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getActivity().finish();
            }
        });

        presenter = new GetCodePresenter();
        presenter.attachView(this);
        // At 37,200 ms left, integer division gives time 37 and the label "37s"; onFinish restores
        // the label and clears selected.
        cdt = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time = millisUntilFinished / 1000;
                btn_get_code.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                btn_get_code.setSelected(false);
                btn_get_code.setText(getString(R.string.get_code));
            }
        };
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_get_code, R.id.btn_submit, R.id.tv_term})
    public void onClick(View v) {
        // Fields are read on every click, and testCodeSuccess later sends the phone and passwords
        // stored here.
        phone = et_phone_num.getText().toString();
        code = et_input_code.getText().toString();
        input_passwd = et_set_password.getText().toString();
        define_passwd = et_define_password.getText().toString();
        switch (v.getId()) {
            case R.id.btn_get_code:
                // Selected marks a running countdown, which getCodeSuccess sets.
                if (btn_get_code.isSelected()) {
                    showToast("请" + time + "秒后再试...");
                    return;
                }
                // Get code needs exactly 11 characters, so a 10-character entry is refused before
                // any request.
                if (phone == null || phone.length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }
                presenter.getCode(phone);
                break;
            case R.id.btn_submit:
                // Submit checks run in the order phone, length, code, agreement, password,
                // confirmation, match, and the first failure shows its toast and returns before
                // any request.
                if (phone == null || "".equals(phone)) {
                    showToast("请输入手机号");
                    return;
                }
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
                if (!input_passwd.equals(define_passwd)) {
                    showToast("两次密码输入不一致");
                    return;
                }
                showProgress("加载中...");
                // Submit takes two requests: the code is verified first, and testCodeSuccess then
                // registers. The progress shown here stays up until registerSuccess or a refusal hides it.
                presenter.testCode(phone, code);
                break;
        }
    }

    @Override
    public void getCodeSuccess() {
        hideProgress();
        // Setting selected before the countdown starts makes clicks during the countdown hit the
        // early return in onClick.
        btn_get_code.setSelected(true);
        cdt.start();
    }

    @Override
    public void getCodeError() {

    }

    @Override
    public void testCodeSuccess() {
        // Uses the fields captured at submit time, not the current text, so edits made after
        // submitting do not change the request.
        presenter.register(phone, input_passwd, define_passwd);
    }

    @Override
    public void registerSuccess(RegisterModel model) {
        hideProgress();
        // The dialog text comes from the body of the registration reply.
        tv_message.setText(model.getBody().getMessage());
        dialog.show();
    }

    @Override
    public void resetPassword() {

    }

    public void onPause() {
        super.onPause();
        // cancel() skips onFinish, so the button state is reset here as well.
        cdt.cancel();
        btn_get_code.setSelected(false);
        btn_get_code.setText(getString(R.string.get_code));
    }

}
