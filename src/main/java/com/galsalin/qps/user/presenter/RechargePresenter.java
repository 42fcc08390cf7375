/*
 * Backs a recharge screen with four requests. getPayInfo fetches pay information as an InfoPay.
 * creatOrder creates an order for a chosen recharge_id. getOrderInfo and getWXOrderInfo fetch
 * payment data for an order number. getPayInfo uses its own "/Cache" slot in subscriptionMap,
 * while the other three share "/order", so a pay-info load can run alongside an order call but
 * order calls cancel one another. Each request runs on an IO thread and its reply is handled on
 * the Android main thread; a reply reaches the view only when isValid accepts it.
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
import com.galsalin.qps.share.info.InfoPay;
import com.galsalin.qps.user.view.RechargeView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargePresenter extends BasePresenter<RechargeView> {
    /**
     * Set by attachView and cleared by detachView; each request casts it to BaseFragment, so it
     * must be an attached fragment when a request starts.
     */
    RechargeView view;

    @Override
    public void attachView(RechargeView view) {
        this.view = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    /**
     * No JSON body is built and no session is added; setParams gets only the "GetSystem" action
     * with empty content.
     */
    public void getPayInfo() {
        // Keyed "/Cache" rather than "/order", so this request neither cancels the order calls nor
        // is cancelled by them.
        Subscription subscription = subscriptionMap.get("/Cache");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext()
                .getHttpServer().getPayInfo(
                        getParamsMap(), setParams("GetSystem", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<InfoPay>() {
                    @Override
                    public void onNext(InfoPay result) {
                        // The slot is emptied when the reply arrives, before validation, so a
                        // rejected reply still frees it.
                        subscriptionMap.put("/Cache", null);
                        if (isValid(view, result)) {
                            view.getPay(result);
                        }
                    }
                });
        subscriptionMap.put("/Cache", subscription);
    }

    /**
     * The order is identified by recharge_id and no money is set in the body. The type is fixed at
     * 5 here, while RechargePledgePresenter takes the type from its caller.
     */
    public void creatOrder(int recharge_id) {
        CreatOrderBody body = new CreatOrderBody();
        body.setRecharge_id(recharge_id);
        body.setSession(MyApplication.getSession().body.session);
        body.setType(5);
        // Cancels any creatOrder, getOrderInfo or getWXOrderInfo call still running, because all
        // of them use the "/order" key.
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
                        // Cleared on any reply, valid or not; an invalid reply gives the view no
                        // callback.
                        subscriptionMap.put("/order", null);
                        if (isValid(view, result)) {
                            view.creatOrder(result);
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);
    }

    /**
     * The payment method travels as a string, so method 1 is sent as "1".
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
        // The "OrderPay" reply is parsed as AliPayModel and forwarded through view.getOrderInfo.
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
        // Stored after subscribe returns so a later order call can cancel this one.
        subscriptionMap.put("/order", subscription);
    }

    /**
     * Builds the same body and uses the same action as getOrderInfo; only the server call and the
     * WXPayModel reply type differ.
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
                        // Emptying the slot before validation means a rejected reply still lets
                        // the next order call start without cancelling anything.
                        subscriptionMap.put("/order", null);
                        if (isValid(view, result)) {
                            view.getWXOrderInfo(result);
                        }
                    }
                });
        // Overwrites the slot unconditionally, including a null left by a call that has already
        // finished.
        subscriptionMap.put("/order", subscription);
    }
}
