/*
 * Loads account data for the current session: the balance, the user's profile and a paged list of
 * trade records. All three requests use the same "/account" slot of subscriptionMap. Starting any
 * one of them cancels another that is still running, so calling getBalance and then getUseInfo
 * before the balance reply arrives delivers only the profile. Each call runs on an IO thread and
 * delivers its reply on the Android main thread. getBalance and getUseInfo forward only replies
 * that pass isValid, while getRecord also reports failures.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.user.model.BalanceModel;
import com.galsalin.qps.user.model.RecordModel;
import com.galsalin.qps.user.postjson.RecordBody;
import com.galsalin.qps.user.view.UserAccountView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserAccountPresenter extends BasePresenter<UserAccountView> {
    /**
     * Assigned in attachView and cleared in detachView; every request casts it to BaseFragment to
     * reach the HTTP server.
     */
    UserAccountView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(UserAccountView view) {
        this.view = view;
    }

    /**
     * The session is spliced into hand-written JSON, so a session value abc yields
     * {"session":"abc"} as the request content.
     */
    public void getBalance() {
        // Shares "/account" with getUseInfo and getRecord, so this cancels whichever of them is
        // still subscribed.
        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext()
                .getHttpServer().getBalance(getParamsMap(), setParams("GetUserBalance", "{\"session\":\"" + MyApplication.getSession().body.session + "\"}"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BalanceModel>() {

                    @Override
                    public void onNext(BalanceModel balanceModel) {
                        // Cleared on every reply before validation; a rejected balance reply
                        // reaches no view method.
                        subscriptionMap.put("/account", null);
                        if (isValid(view, balanceModel))
                            view.getBalance(balanceModel);
                    }
                });

        subscriptionMap.put("/account", subscription);
    }

    /**
     * Sends the same session-only JSON as getBalance, under the "UserInformation" action, and
     * reads the reply as an AccountModel.
     */
    public void getUseInfo() {
        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext()
                .getHttpServer().getUserInfo(getParamsMap(), setParams("UserInformation", "{\"session\":\"" + MyApplication.getSession().body.session + "\"}"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AccountModel>() {

                    @Override
                    public void onNext(AccountModel accountModel) {
                        // The slot is freed even when isValid rejects the reply, and the view then
                        // gets no callback.
                        subscriptionMap.put("/account", null);
                        if (isValid(view, accountModel))
                            view.getUserInfoSuccess(accountModel);
                    }
                });

        subscriptionMap.put("/account", subscription);
    }

    /**
     * The method is always "trade", while page and type come from the caller and are sent
     * unchanged.
     */
    public void getRecord(final int page, int type) {
        RecordBody body = new RecordBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setMethod("trade");
        body.setPage(page);
        body.setType(type);
        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext()
                .getHttpServer().getRecord(
                        getParamsMap(), setParams("Recharge", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<RecordModel>() {
                    @Override
                    public void onNext(RecordModel result) {
                        // Emptied before the page split, so both success and error replies free
                        // the slot.
                        subscriptionMap.put("/account", null);
                        if (isValid(view, result)) {
                            // Page 2 or higher ends in loadmoreSuccess and page 1 or lower ends in
                            // refreshSuccess.
                            if (page > 1) {
                                view.loadmoreSuccess(result);
                            } else {
                                view.refreshSuccess(result);
                            }
                        } else {
                            // Invalid replies still reach the view, through the error callback
                            // that matches the same page split.
                            if (page > 1) {
                                view.loadmoreError(result);
                            } else {
                                view.refreshError(result);
                            }
                        }
                    }
                });
        // Stored after subscribe returns so that the next "/account" call can cancel this one.
        subscriptionMap.put("/account", subscription);
    }
}
