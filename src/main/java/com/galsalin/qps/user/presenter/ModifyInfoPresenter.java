/*
 * Sends one change to the user's profile, either a new nickname or a new address, in a body that
 * carries only that field plus the current session. Both methods share the "/account" slot of
 * subscriptionMap, so starting either one cancels whichever of the two is still pending. The
 * request runs on an IO thread and the reply is handled on the Android main thread. Only a reply
 * that passes isValid reaches the view; a failed reply clears the slot and produces no view
 * callback.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.user.postjson.UserInfoBody;
import com.galsalin.qps.user.view.ModifyInfoView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyInfoPresenter extends BasePresenter<ModifyInfoView> {
    /**
     * Assigned by attachView and nulled by detachView; both request methods cast it to
     * BaseFragment, so a non-fragment view fails at that cast.
     */
    ModifyInfoView view;

    @Override
    public void attachView(ModifyInfoView view) {
        this.view = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    /**
     * Only the nickname is filled in, so the address in the body keeps the body's default value.
     */
    public void modifyName(String name) {
        UserInfoBody body = new UserInfoBody();
        body.setNickname(name);
        body.setSession(MyApplication.getSession().body.session);
        // A new name change cancels any "/account" request still running, including a pending
        // address change.
        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext()
                .getHttpServer().modifyUser(
                        getParamsMap(), setParams("ModifyUser", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel result) {
                        // The slot is cleared on every reply, before validation, so it is freed
                        // even when the view is not told.
                        subscriptionMap.put("/account", null);
                        if (isValid(view, result)) {
                            view.modifySuccess();
                        }
                    }
                });
        // The slot is filled only after subscribe returns, which is what lets the next call cancel
        // this request.
        subscriptionMap.put("/account", subscription);
    }

    /**
     * Mirrors modifyName but fills only the address, with the same "ModifyUser" action.
     */
    public void modifyAddress(String address) {
        UserInfoBody body = new UserInfoBody();
        body.setAddress(address);
        body.setSession(MyApplication.getSession().body.session);
        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext()
                .getHttpServer().modifyUser(
                        getParamsMap(), setParams("ModifyUser", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel result) {
                        subscriptionMap.put("/account", null);
                        if (isValid(view, result)) {
                            // An address change reports through modifyAddress rather than
                            // modifySuccess, so the view can tell which edit finished.
                            view.modifyAddress();
                        }
                    }
                });
        subscriptionMap.put("/account", subscription);
    }
}
