package com.galsalin.qps.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseActivity;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.login.model.LoginModel;
import com.galsalin.qps.login.presenter.LoginPresenter;
import com.galsalin.qps.login.view.LoginView;
import com.galsalin.qps.main.MainActivity;

/**
 * Login screen that can log in on its own or from user input. Credentials come from intent extras,
 * are replaced by the stored session's username and password when a session token exists, or
 * arrive from the forgot-password flow through onActivityResult; any of these with non-null values
 * starts a login. loginSuccess saves the credentials with the session to shared preferences,
 * registers the session and socket login, then asks for user info; only getUserInfoSuccess opens
 * MainActivity and closes this screen.
 */
public class LoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.et_password) EditText et_password;
    @BindView(R.id.et_username) EditText et_username;
    private String username;
    private String password;
    private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Missing extras leave these null, which skips the automatic login in initData unless a
        // stored session fills them.
        username = intent.getStringExtra("username");
        password = intent.getStringExtra("password");
        super.onCreate(savedInstanceState, R.layout.activity_login);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void initViewProperty() {
        // Returning true consumes the long press, so the password field's default long-press
        // handling never runs.
        et_password.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        presenter = new LoginPresenter();
        presenter.attachView(this);
        // A non-empty stored session token takes precedence over any credentials passed in the
        // intent.
        String session = MyApplication.getSession().body.session;
        if (!TextUtils.isEmpty(session)) {
            username = MyApplication.getSession().body.username;
            password = MyApplication.getSession().body.password;
        }
    }

    @Override
    public void initData() {
        // Both values must be non-null; empty strings still pass this check and start a login.
        if (username != null && password != null) {
            et_username.setText(username);
            et_password.setText(password);
            showProgress("登录中...");
            presenter.login(username, password);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes from the forgot-password launch, whose OK result must carry the
        // username and password extras used for an immediate login.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    username = data.getStringExtra("username");
                    password = data.getStringExtra("password");
                    showProgress("登录中...");
                    presenter.login(username, password);
                    break;
            }
        }
    }

    @OnClick({R.id.btn_login, R.id.btn_register, R.id.btn_looking_around, R.id.tv_forget_password})
    public void onClick(View v) {
        // Reading the inputs here replaces any credentials from extras, session or a returned
        // result.
        username = et_username.getText().toString();
        password = et_password.getText().toString();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn_login:
                if("".equals(username)){
                    showToast("请输入用户名");
                    return;
                }
                // An empty password only shows a toast and falls through to break, so no login is
                // sent.
                if("".equals(password)){
                    showToast("请输入密码");
                }else{
                    showProgress("登录中...");
                    presenter.login(username, password);
                }
                break;
            case R.id.btn_register:
                // Registration opens without a result, while forgot-password uses request code 1
                // so its returned credentials reach onActivityResult.
                bundle.putString("type", "register");
                SharedFragmentActivity.startFragmentActivity(this, ForgetPasswordFragment.class, bundle);
                break;
            case R.id.tv_forget_password:
                bundle.putString("type", "forget_password");
                SharedFragmentActivity.startFragmentActivityForResult(this, ForgetPasswordFragment.class, 1, bundle);
                break;
            case R.id.btn_looking_around:
                // Browsing mode opens MainActivity without logging in and removes this screen from
                // the back stack.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void loginSuccess(LoginModel model) {
        hideProgress();
        // The credentials that were sent are stored with the session so a later launch can find
        // them in initViewProperty and log in automatically.
        model.body.username = username;
        model.body.password = password;
        model.body.save(MyApplication.getSharedPreferences());
        MyApplication.setSession(model);
        MyApplication.socketLogin();
        // MainActivity is opened only after this user info request succeeds.
        presenter.getUserInfo();
    }

    @Override
    public void getUserInfoSuccess(AccountModel model) {
        // The user info is stored before MainActivity starts, and finish removes the login screen
        // so back does not return to it.
        MyApplication.setUserInfo(model);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
