/*
 * Sends the two server requests that follow a WeChat share and reports each result to the attached
 * WXView. Each request runs on an IO thread and delivers on the main thread. It is kept in the
 * inherited subscriptionMap under its own key, so a newer call cancels an older one still running,
 * and onNext clears the key. Both requests read the session from MyApplication, so a session must
 * exist before either is called.
 */
package com.galsalin.qps.wxapi;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.home.model.EnterGarageModel;
import com.galsalin.qps.home.postjson.EnterGarageBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WXPresenter extends BasePresenter<WXView> {
    /**
     * attachView stores the view here without calling super.attachView; detachView clears it.
     */
    WXView view;
    @Override
    public void attachView(WXView view) {
        this.view = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        this.view = null;
    }

    /**
     * 微信分享成功后，发送分享成功请求
     */
    public void shareSuccess() {
        // Key /account holds the share report in flight; an unfinished one is cancelled first, so
        // at most one runs.
        Subscription shareSuccess = subscriptionMap.get("/account");
        if (shareSuccess != null && !shareSuccess.isUnsubscribed()) {
            shareSuccess.unsubscribe();
        }
        // The body is a JSON string built by hand around the session value; delivery on the main
        // thread lets onNext update the view.
        shareSuccess = MyApplication.getInstances().getHttpServer().shareSuccess(getParamsMap(), setParams("SetShareUserBalance", "{\"session\":\"" + MyApplication.getSession().body.session + "\"}")).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseModel>() {
            @Override
            public void onNext(BaseModel result) {
                // Clears the slot once a result arrives, so the next call has nothing to cancel.
                subscriptionMap.put("/account", null);
                // An invalid result shows the server's message, and the view closes.
                if (isValid(view, result)) {
                    view.shareSuccess();
                }
            }
        });
        subscriptionMap.put("/account", shareSuccess);
    }

    /**
     * 微信分享成功后，发送进入车间请求
     */
    public void enterGarage(int garage_id, int is_force) {
        // The body is serialised with the inherited gson to form the LookGarage parameters.
        EnterGarageBody body = new EnterGarageBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setGarage_id(garage_id);
        body.setIs_force(is_force);
        // Same cancel-then-replace scheme as shareSuccess, under the key /Common.
        Subscription subScription = subscriptionMap.get("/Common");
        if (subScription != null && !subScription.isUnsubscribed()) {
            subScription.unsubscribe();
        }
        subScription = MyApplication.getInstances().getHttpServer().enterCarage(
                getParamsMap(), setParams("LookGarage", gson.toJson(body))
        )
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<EnterGarageModel>() {
                    @Override
                    public void onNext(EnterGarageModel result) {
                        subscriptionMap.put("/Common", null);
                        // An invalid result asks the view for a generic network-error toast
                        // instead of the garage result.
                        if (!isValid(view, result)) {
                            view.showToast("网络异常,请稍后再试!");
                        } else {
                            view.enterGarage(result);
                        }
                    }
                });
        subscriptionMap.put("/Common", subScription);
    }
}
