/*
 * Fetches the current user's account data for an attached UserView, running the request on the io
 * scheduler and delivering the reply on the Android main thread. A repeat call unsubscribes a
 * fetch still pending under the "/account" key, and the view must be attached and be a
 * BaseFragment.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.user.view.UserView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserPresenter extends BasePresenter<UserView> {
    UserView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(UserView mvpView) {
        this.view = mvpView;
    }

    public void getUseInfo() {
        Subscription s = subscriptionMap.get("/account");
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
        // The request body is hand-built JSON whose only field is the session taken from
        // MyApplication.
        s = ((BaseFragment) view).getApplicationContext().getHttpServer().getUserInfo(getParamsMap(), setParams("UserInformation", "{\"session\":\"" + MyApplication.getSession().body.session + "\"}"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AccountModel>() {
                    @Override
                    public void onNext(AccountModel model) {
                        // Cleared before dispatch, so the next fetch finds no subscription to
                        // cancel.
                        subscriptionMap.put("/account", null);
                        // Both outcomes reach the view: getUserInfoError when isValid rejects the
                        // reply, getUserInfoSuccess otherwise.
                        if (!isValid(view, model)) {
                            view.getUserInfoError(model);
                        } else {
                            view.getUserInfoSuccess(model);
                        }
                    }
                });
        subscriptionMap.put("/account", s);
    }


}
