/*
 * Lets an existing user reset the password by picking one of the verify phones carried in the
 * fragment arguments, requesting a code, and entering a new password twice. onCreate reads the
 * phone model and username from the arguments. initViewProperty fills the spinner from that model,
 * attaches the presenter and builds a 60-second countdown, and onClick validates input before
 * calling the presenter. The presenter answers through the GetCodeView callbacks: getCodeSuccess
 * locks the code button and starts the countdown, and resetPassword opens the login screen with
 * the username and new password. The spinner listener keeps phone and bodyBean pointing at the
 * same chosen entry.
 */
package com.galsalin.qps.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.login.model.GetPhoneModel;
import com.galsalin.qps.login.model.RegisterModel;
import com.galsalin.qps.login.presenter.NewUserPresenter;
import com.galsalin.qps.login.view.GetCodeView;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 老用户重置密码
 */

public class OldUserResetFragment extends BaseFragment implements GetCodeView {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.sn_phone_num)
    Spinner snPhoneNum;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.et_set_password)
    EditText etSetPassword;
    @BindView(R.id.et_define_password)
    EditText etDefinePassword;
    @BindView(R.id.btn_get_code)
    Button btn_get_code;

    /**
     * Verify phones in the same order as model.getBody(), so a spinner position indexes both
     * lists.
     */
    List<String> phones;
    private String phone;
    private ArrayAdapter<String> adapter;
    private String input_passwd;
    private String define_passwd;
    private NewUserPresenter presenter;
    private String code;
    GetPhoneModel model;
    private String username;

    /**
     * Sixty-second cooldown for the code button; time holds the whole seconds left and feeds the
     * retry toast.
     */
    CountDownTimer cdt;
    long time;
    /**
     * Entry whose verify phone goes to resetPassword; it starts as the first body entry and then
     * follows the spinner selection.
     */
    GetPhoneModel.BodyBean bodyBean;

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold a GetPhoneModel under "phone" with a non-empty body, since
        // get(0) throws on an empty list.
        model = (GetPhoneModel) getArguments().getSerializable("phone");
        bodyBean = model.getBody().get(0);
        username = getArguments().getString("username");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_old_reset);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("重置密码");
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
        phones = new ArrayList<>();
        for (GetPhoneModel.BodyBean bean : model.getBody()) {
            phones.add(bean.getVerify_phone());
        }
        adapter = new ArrayAdapter<>(
                getActivity(), android.R.layout.simple_spinner_item, phones);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        snPhoneNum.setAdapter(adapter);
        snPhoneNum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // phone stays null until the spinner reports a selection, and the get-code check
                // refuses a null phone.
                phone = model.getBody().get(position).getVerify_phone();
                bodyBean = model.getBody().get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        presenter = new NewUserPresenter();
        presenter.attachView(this);
        // Ticks every second for 60 seconds. Integer division drops the fraction: at 42,700 ms
        // left, time is 42 and the button reads "42s".
        cdt = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time = millisUntilFinished / 1000;
                btn_get_code.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Clearing selected is what lets the get-code branch of onClick send again.
                btn_get_code.setSelected(false);
                btn_get_code.setText(getString(R.string.get_code));
                btn_get_code.setEnabled(true);
            }
        };
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_get_code, R.id.btn_submit})
    public void onClick(View view) {
        // All three fields are read on every click, so the submit branch sees the current text and
        // resetPassword later reuses define_passwd.
        code = etInputCode.getText().toString();
        input_passwd = etSetPassword.getText().toString();
        define_passwd = etDefinePassword.getText().toString();
        switch (view.getId()) {
            case R.id.btn_get_code:
                // Selected means a countdown started by getCodeSuccess is still running, so the
                // click only reports the seconds left.
                if (btn_get_code.isSelected()) {
                    showToast("请" + time + "秒后再试...");
                    return;
                }
                // The phone must be exactly 11 characters; a 10-character or missing selection is
                // refused before any request.
                if (phone == null || phone.length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }
                showToast("正在发送验证码...");
                presenter.getCode(phone, 0);
                break;
            case R.id.btn_submit:
                // Checks run in the order code, password, confirmation, match, and the first
                // failure shows its toast and stops.
                if (code == null || "".equals(code)) {
                    showToast("请输入验证码");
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
                // The progress stays up until the presenter calls resetPassword, which hides it.
                showProgress("加载中...");
                presenter.resetPassword(username, phone, input_passwd, define_passwd,
                        bodyBean.getVerify_phone(), etInputCode.getText().toString());
                break;
        }
    }

    @Override
    public void getCodeSuccess() {
        hideProgress();
        // Marks the button busy before the countdown starts, so clicks during the 60 seconds hit
        // the early return in onClick.
        btn_get_code.setSelected(true);
        cdt.start();
    }

    @Override
    public void getCodeError() {

    }

    @Override
    public void testCodeSuccess() {

    }

    @Override
    public void registerSuccess(RegisterModel model) {

    }

    public void onPause() {
        super.onPause();
        // cancel() does not call onFinish, so onFinish is called here to restore the button's
        // selected state and text.
        cdt.cancel();
        cdt.onFinish();
    }

    @Override
    public void resetPassword() {
        hideProgress();
        showToast("重置密码成功!");

        // Hands the username and the confirmed password to LoginActivity as extras; this
        // fragment's activity is not finished here.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("password", define_passwd);
        startActivity(intent);
    }

}
