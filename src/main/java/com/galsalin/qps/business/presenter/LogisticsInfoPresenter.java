/*
 * Requests tracking information for one order and shows it through the attached LogisticsInfoView.
 * getInfo builds a body with the session, the caller's method string, the type and the order id.
 * It then cancels any unfinished request stored under "/order" and runs the call on the io
 * scheduler. The reply is delivered on the main thread, where only a reply that passes isValid
 * reaches view.getInfo.
 */
package com.galsalin.qps.business.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.business.model.LogisticsInfoModel;
import com.galsalin.qps.business.postjson.LogisticsInfoBody;
import com.galsalin.qps.business.view.LogisticsInfoView;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LogisticsInfoPresenter extends BasePresenter<LogisticsInfoView> {
    LogisticsInfoView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(LogisticsInfoView view) {
        this.view = view;
    }

    //获取物流信息
    public void getInfo(String method, int type, int order_id) {
        LogisticsInfoBody body = new LogisticsInfoBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setMethod(method);
        body.setType(type);
        // The order id is stored in the body's id field.
        body.setId(order_id);
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = MyApplication.getInstances().getHttpServer().getLogisticsInfo(getParamsMap(),
                setParams("Getlogistics", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<LogisticsInfoModel>() {
                    @Override
                    public void onNext(LogisticsInfoModel model) {
                        // Resetting the entry to null marks the request as finished, so the next
                        // getInfo skips the unsubscribe step.
                        subscriptionMap.put("/order", null);
                        if (LogisticsInfoPresenter.this.isValid(view, model)) {
                            view.getInfo(model);
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);
    }
}
