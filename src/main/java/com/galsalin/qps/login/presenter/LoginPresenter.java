/*
 * Logs a user in with username and password and fetches the account information for the stored
 * session, handing each valid reply to the attached LoginView. Both requests use the "/account"
 * key of the inherited subscriptionMap, so calling getUserInfo while login is still pending
 * cancels the login, and the reverse. Requests run on the io scheduler and reply on the main
 * thread.
 */
package com.galsalin.qps.login.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseActivity;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.login.model.LoginModel;
import com.galsalin.qps.login.postjson.LoginBody;
import com.galsalin.qps.login.view.LoginView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginView>{
    /**
     * Cast to BaseActivity, not BaseFragment as in the other presenters, so the LoginView
     * implementation must be a BaseActivity.
     */
    LoginView loginView;
    @Override
    protected void detachView() {
        super.detachView();
        loginView=null;
    }
    @Override
    public void attachView(LoginView view) {
        this.loginView=view;
    }

    public void login(final String username,  String password) {
        LoginBody loginBody = new LoginBody();
        loginBody.setUsername(username);
        loginBody.setPassword(password);

        Subscription loginSubscription = subscriptionMap.get("/account");

        if (loginSubscription != null && !loginSubscription.isUnsubscribed()) {
            loginSubscription.unsubscribe();
        }
        // The LoginModel goes to loginSuccess only when isValid accepts it. Nothing in this class
        // stores a session, so a later getUserInfo relies on MyApplication already holding one.
        loginSubscription = ((BaseActivity)loginView).getApplicationContext().getHttpServer()
                .login(getParamsMap(), setParams("Login", gson.toJson(loginBody)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<LoginModel>() {
                    @Override
                    public void onNext(LoginModel model) {
                        subscriptionMap.put("/account", null);
                        if (LoginPresenter.super.isValid(loginView, model)) {
                            loginView.loginSuccess(model);
                        }
                    }
                });
        subscriptionMap.put("/account", loginSubscription);
    }

    public void getUserInfo(){
        Subscription getUserInfoSubscription = subscriptionMap.get("/account");

        if (getUserInfoSubscription != null && !getUserInfoSubscription.isUnsubscribed()) {
            getUserInfoSubscription.unsubscribe();
        }
        getUserInfoSubscription = ((BaseActivity)loginView).getApplicationContext().getHttpServer()
                .getUserInfo(getParamsMap(),
                        setParams("UserInformation", "{\"session\":\""+MyApplication.getSession().body.session+"\"}"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AccountModel>() {
                    @Override
                    public void onNext(AccountModel model) {
                        subscriptionMap.put("/account", null);
                        if (LoginPresenter.super.isValid(loginView, model)) {
                            loginView.getUserInfoSuccess(model);
                        }
                    }
                });
        subscriptionMap.put("/account", getUserInfoSubscription);
    }
}
