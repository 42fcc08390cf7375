/*
 * Handles paying an auction pledge: creating an order, fetching the pledge details and requesting
 * payment through one of three routes. creatOrder, getOrderInfo, getWXOrderInfo and balancePay all
 * keep their pending request under the single "/order" key of the inherited subscriptionMap.
 * Starting any of them therefore cancels another still in flight; getPledge uses "/auction"
 * instead. Each request carries the session token, subscribes on the IO scheduler, and reports to
 * the attached PayPledgeView on the Android main thread after isValid accepts the response.
 */
package com.galsalin.qps.auction.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.model.PayPledgeModel;
import com.galsalin.qps.auction.postjson.AuctionDetailBody;
import com.galsalin.qps.auction.view.PayPledgeView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.home.model.CreatOrderModel;
import com.galsalin.qps.home.postjson.CreatOrderBody;
import com.galsalin.qps.search.model.AliPayModel;
import com.galsalin.qps.search.model.BalancePayModel;
import com.galsalin.qps.search.model.WXPayModel;
import com.galsalin.qps.search.postjson.PayBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayPledgePresenter extends BasePresenter<PayPledgeView> {
    /**
     * Set by attachView and cleared by detachView after super.detachView runs; callbacks read the
     * current value, so late responses pass null to isValid.
     */
    PayPledgeView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(PayPledgeView view) {
        this.view = view;
    }

    /**
     * money and type are sent as given; nothing here checks the amount's sign or range.
     */
    public void creatOrder(final int auction_id, final int money, final int type) {
        CreatOrderBody body = new CreatOrderBody();
        body.setAuction_id(auction_id);
        body.setSession(MyApplication.getSession().body.session);
        body.setType(type);
        body.setMoney(money);
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        // creatOrder and getPledge take the HTTP server from the application instance, while the
        // three payment calls below need the view to be a BaseFragment.
        subscription = MyApplication.getInstances().getHttpServer()
                .creatOrder(getParamsMap(), setParams("Create", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<CreatOrderModel>() {
                    @Override
                    public void onNext(CreatOrderModel model) {
                        subscriptionMap.put("/order", null);
                        if (isValid(view, model)) {
                            view.createOrder(model);
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);
    }

    /**
     * type is set on the body alongside the auction id and session, and the request goes under the
     * "Shoot" action.
     */
    public void getPledge(int auction_id, int type) {
        AuctionDetailBody body = new AuctionDetailBody();
        body.setType(type);
        body.setAuction_id(auction_id);
        body.setSession(MyApplication.getSession().body.session);
        Subscription subscription = subscriptionMap.get("/auction");
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscription = MyApplication.getInstances().getHttpServer()
                .getPledge(getParamsMap(), setParams("Shoot", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<PayPledgeModel>() {
                    @Override
                    public void onNext(PayPledgeModel model) {
                        subscriptionMap.put("/auction", null);
                        if (isValid(view, model)) {
                            view.getPledge(model);
                        }
                    }
                });
        subscriptionMap.put("/auction", subscription);
    }

    /**
     * The three payment methods build the same body and use the same "OrderPay" action; they
     * differ only in the response model they parse (AliPayModel, WXPayModel, BalancePayModel) and
     * the view callback they call.
     */
    public void getOrderInfo(int pay_method, String order_no) {
        PayBody body = new PayBody();
        body.setOrder_no(order_no);
        // pay_method is sent as text, so 2 becomes "2".
        body.setPay_method("" + pay_method);
        body.setSession(MyApplication.getSession().body.session);
        // Sharing "/order" with creatOrder means a payment started while an order is still being
        // created unsubscribes that request, so its createOrder callback never reaches the view.
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer()
                .getOrderInfo(getParamsMap(), setParams("OrderPay", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AliPayModel>() {
                    @Override
                    public void onNext(AliPayModel model) {
                        // Clearing "/order" frees the slot for whichever of the four order calls
                        // runs next.
                        subscriptionMap.put("/order", null);
                        if (isValid(view, model)) {
                            view.getOrderInfo(model);
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);
    }

    /**
     * pay_method is forwarded unchanged, so the caller must pass the value for this route; the
     * method itself does not set it.
     */
    public void getWXOrderInfo(int pay_method, String order_no) {
        PayBody body = new PayBody();
        body.setOrder_no(order_no);
        body.setPay_method("" + pay_method);
        body.setSession(MyApplication.getSession().body.session);
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscription = ((BaseFragment) view).getApplicationContext()
                .getHttpServer()
                .getWXOrderInfo(getParamsMap(), setParams("OrderPay", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<WXPayModel>() {
                    @Override
                    public void onNext(WXPayModel model) {
                        subscriptionMap.put("/order", null);
                        if (isValid(view, model)) {
                            view.getWXOrderInfo(model);
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);
    }

    public void balancePay(int pay_method, String order_no) {
        PayBody body = new PayBody();
        body.setOrder_no(order_no);
        body.setPay_method("" + pay_method);
        body.setSession(MyApplication.getSession().body.session);
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscription = ((BaseFragment) view).getApplicationContext()
                .getHttpServer()
                .balancePay(getParamsMap(), setParams("OrderPay", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BalancePayModel>() {
                    @Override
                    public void onNext(BalancePayModel model) {
                        subscriptionMap.put("/order", null);
                        if (isValid(view, model)) {
                            view.balancePay(model);
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);
    }

}
