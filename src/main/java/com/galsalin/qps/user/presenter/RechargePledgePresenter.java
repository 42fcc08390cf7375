/*
 * Drives a paid order in two kinds of call. creatOrder asks the server to create an order from a
 * money amount and a type, and hands the CreatOrderModel to the view. getOrderInfo and
 * getWXOrderInfo take a payment method and an order number and fetch payment data as an
 * AliPayModel or a WXPayModel. All three calls share the "/order" slot of subscriptionMap, so a
 * new call cancels any of them still in flight, and each call clears the slot when its reply
 * arrives. Work runs on an IO thread, replies are handled on the Android main thread, and only
 * replies that pass isValid are forwarded.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.home.model.CreatOrderModel;
import com.galsalin.qps.home.postjson.CreatOrderBody;
import com.galsalin.qps.search.model.AliPayModel;
import com.galsalin.qps.search.model.WXPayModel;
import com.galsalin.qps.search.postjson.PayBody;
import com.galsalin.qps.user.view.RechargePledgeView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargePledgePresenter extends BasePresenter<RechargePledgeView> {
    /**
     * Set in attachView and cleared in detachView; every request casts it to BaseFragment to reach
     * the HTTP server.
     */
    RechargePledgeView view;

    @Override
    public void attachView(RechargePledgeView view) {
        this.view = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    /**
     * money and type are copied into the body as given, with no range check here, so a zero or
     * negative amount goes to the server unchanged.
     */
    public void creatOrder(int money, int type) {
        CreatOrderBody body = new CreatOrderBody();
        body.setMoney(money);
        body.setSession(MyApplication.getSession().body.session);
        body.setType(type);
        // Any "/order" call still running is cancelled, whether it is another creatOrder or a
        // payment-info call.
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext()
                .getHttpServer().creatOrder(
                        getParamsMap(), setParams("Create", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<CreatOrderModel>() {
                    @Override
                    public void onNext(CreatOrderModel result) {
                        // The slot is emptied on any reply; an invalid reply gives the view no
                        // callback at all.
                        subscriptionMap.put("/order", null);
                        if (isValid(view, result)) {
                            view.creatOrder(result);
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);
    }

    /**
     * The payment method is sent as text: method 2 becomes "2" through string concatenation.
     */
    public void getOrderInfo(int method, String order_no) {
        PayBody body = new PayBody();
        body.setOrder_no(order_no);
        body.setPay_method("" + method);
        body.setSession(MyApplication.getSession().body.session);
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Uses the "OrderPay" action, like getWXOrderInfo, but goes through getOrderInfo on the
        // server interface and parses the reply as AliPayModel.
        subscription = ((BaseFragment) view).getApplicationContext()
                .getHttpServer().getOrderInfo(
                        getParamsMap(), setParams("OrderPay", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AliPayModel>() {
                    @Override
                    public void onNext(AliPayModel result) {
                        subscriptionMap.put("/order", null);
                        if (isValid(view, result)) {
                            view.getOrderInfo(result);
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);
    }

    /**
     * Builds the same body as getOrderInfo; only the server call and the reply type, WXPayModel,
     * differ.
     */
    public void getWXOrderInfo(int method, String order_no) {
        PayBody body = new PayBody();
        body.setOrder_no(order_no);
        body.setPay_method("" + method);
        body.setSession(MyApplication.getSession().body.session);
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext()
                .getHttpServer().getWXOrderInfo(
                        getParamsMap(), setParams("OrderPay", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<WXPayModel>() {
                    @Override
                    public void onNext(WXPayModel result) {
                        // Because the slot is cleared before validation, a rejected reply still
                        // frees it for the next order call.
                        subscriptionMap.put("/order", null);
                        if (isValid(view, result)) {
                            view.getWXOrderInfo(result);
                        }
                    }
                });
        // Stored after subscribe returns, overwriting whatever the slot held, including the null
        // left by an earlier finished call.
        subscriptionMap.put("/order", subscription);
    }
}
