/*
 * Submits a withdrawal of the given amount for the current session, with type always set to 0,
 * through the application's HTTP server on an IO thread. It tells the attached WithdrawView on the
 * main thread only when isValid accepts the response. A new call cancels a still-pending one
 * tracked under the key "/account". attachView must come first, because the view is cast to
 * BaseFragment to reach the server.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.user.postjson.WithdrawBody;
import com.galsalin.qps.user.view.WithdrawView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithdrawPresenter extends BasePresenter<WithdrawView> {
    WithdrawView view;

    @Override
    protected void detachView() {
        super.detachView();

        view = null;
    }

    @Override
    public void attachView(WithdrawView view) {
        this.view = view;
    }

    /**
     * 提现。
     *
     * @param amount
     */
    public void withdraw(float amount) {
        WithdrawBody body = new WithdrawBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setAmount(amount);
        body.setType(0);

        Subscription subscription = subscriptionMap.get("/account");

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer()
                .withdraw(getParamsMap(), setParams("Withdraw", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        // Empties the "/account" slot once a response arrives, so a later
                        // withdrawal finds nothing left to cancel.
                        subscriptionMap.put("/account", null);
                        if (isValid(view, model)) {
                            view.withdraw();
                        }
                    }
                });
        subscriptionMap.put("/account", subscription);
    }
}
