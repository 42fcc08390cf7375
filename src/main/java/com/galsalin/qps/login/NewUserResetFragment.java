/*
 * Resets the password for one of the accounts returned by the phone lookup. A spinner lists their
 * usernames, and picking one sets the bean and verify phone used later. The get-code button asks
 * the presenter for an SMS code and, on success, starts a 60-second countdown. The button's
 * selected flag marks the cooldown, which onClick, onPause and onResume all check. Submit checks
 * the fields in order and calls resetPassword; on success, LoginActivity opens with the username
 * and new password.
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

public class NewUserResetFragment extends BaseFragment implements GetCodeView {
    @BindView(R.id.sn_phone_num)
    Spinner snPhoneNum;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.et_set_password)
    EditText etSetPassword;
    @BindView(R.id.et_define_password)
    EditText etDefinePassword;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    /**
     * Lookup result passed in from the previous screen; every account shown in the spinner comes
     * from its body list.
     */
    GetPhoneModel model;
    /**
     * Account used for the reset, starting as the first entry and replaced on each spinner pick.
     */
    GetPhoneModel.BodyBean bodyBean;
    @BindView(R.id.btn_get_code)
    Button btn_get_code;

    private String phone;

    private String code;

    private String input_passwd;

    private String define_passwd;

    private String username;//重置成功后传给登录页的用户名

    private NewUserPresenter presenter;

    /**
     * Seconds left in the cooldown, shown in the retry toast.
     */
    long time;
    CountDownTimer cdt;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = (GetPhoneModel) getArguments().getSerializable("username");
        // get(0) needs at least one account in the result; an empty body throws here.
        bodyBean = model.getBody().get(0);
        // Starts as the number typed on the previous screen and is replaced by the chosen
        // account's verify phone when a spinner item is picked.
        phone = getArguments().getString("phone");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_old_reset);
    }

    List<String> usernames;
    private ArrayAdapter<String> adapter;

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
        usernames = new ArrayList<>();
        for (GetPhoneModel.BodyBean bean : model.getBody()) {
            usernames.add(bean.getUsername());
        }
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, usernames);
        // 为适配器设置下拉列表下拉时的菜单样式。
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
//设置spinner的适配器
        snPhoneNum.setAdapter(adapter);
       // The position indexes model.getBody() directly, which works because usernames was built
       // from that list in the same order.
       snPhoneNum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
           @Override
           public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               phone = model.getBody().get(position).getVerify_phone();
               //获取bean
               bodyBean = model.getBody().get(position);
           }
           @Override
           public void onNothingSelected(AdapterView<?> parent) {

           }
       });


        presenter = new NewUserPresenter();
        presenter.attachView(this);
        // 60 000 ms total with 1 000 ms ticks; integer division shows 59 400 ms left as "59s".
        cdt = new CountDownTimer(60 * 1000, 1 * 1000) {
            //参数：执行的时间、间隔时间
            @Override
            public void onTick(long millisUntilFinished) {
                time = millisUntilFinished / 1000;
                btn_get_code.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Clearing the selected flag ends the cooldown, so the next click sends a code
                // again.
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
        // All three fields are read on every click, including get-code clicks, where they go
        // unused.
        code = etInputCode.getText().toString();
        input_passwd = etSetPassword.getText().toString();
        define_passwd = etDefinePassword.getText().toString();
        switch (view.getId()) {
            case R.id.btn_get_code:
                //获取验证码
                if (btn_get_code.isSelected()) {
                    showToast("请" + time + "秒后再试...");
                } else {
                    // Only the length is checked: any 11-character value passes, and a null phone
                    // is refused.
                    if (phone != null && phone.length() == 11) {
                        showToast("正在发送验证码...");
                        presenter.getCode(phone, 0);
                    } else {
                        showToast("请输入正确的手机号");
                    }
                }
                break;
            case R.id.btn_submit:
                // Checks run in order, code, password, then confirmation, and only the first
                // failure is reported.
                if (code != null && !"".equals(code)) {
                    if (input_passwd != null && !"".equals(input_passwd)) {
                        if (define_passwd != null && !"".equals(define_passwd)) {
                            if (input_passwd.equals(define_passwd)) {
                                // Kept so resetPassword can hand the username to the login screen.
                                username = bodyBean.getUsername();
                                showProgress("加载中...");
                                // The code is sent to the bean's verify phone, not to the phone
                                // field, though both usually match after a spinner pick.
                                presenter.resetPassword(bodyBean.getUsername(), bodyBean.getPhone(), input_passwd, define_passwd, bodyBean.getVerify_phone(), etInputCode.getText().toString());
                            } else
                                showToast("两次密码输入不一致");
                        } else
                            showToast("请再次输入密码");
                    } else
                        showToast("请输入密码");
                } else
                    showToast("请输入验证码");
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown stops while paused; onResume restarts it, and CountDownTimer.start begins
        // again from the full 60 seconds, not from where it stopped.
        cdt.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (btn_get_code.isSelected()) {
            cdt.start();
        }
    }

    @Override
    public void getCodeSuccess() {
        hideProgress();
        // The cooldown starts only after the server accepts the request, so a failed send allows
        // an immediate retry.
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


    @Override
    public void resetPassword() {
        hideProgress();
        showToast("重置密码成功!");
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("username", username);
        // define_passwd equals input_passwd at this point because submit checked that they match.
        intent.putExtra("password", define_passwd);
        startActivity(intent);
    }
}
