/*
 * Sends payment and share requests for an order and hands each parsed response to the attached
 * PayView. Every method follows the same steps. It builds a request body and cancels any
 * still-running call stored under its key in subscriptionMap. It then starts the new call on an IO
 * thread, observes it on the Android main thread and stores the new Subscription under that key.
 * Each onNext clears the key and forwards only responses that pass isValid. attachView must run
 * before any request, because each request casts the view to BaseFragment to reach the HTTP
 * server.
 */
package com.galsalin.qps.search.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.home.postjson.ShareBody;
import com.galsalin.qps.search.model.AliPayModel;
import com.galsalin.qps.search.model.BalancePayModel;
import com.galsalin.qps.search.model.WXPayModel;
import com.galsalin.qps.search.postjson.PayBody;
import com.galsalin.qps.search.view.PayView;
import com.galsalin.qps.user.model.BalanceModel;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayPresenter extends BasePresenter<PayView>{
    /**
     * The view set by attachView. Each request casts it to BaseFragment, so it must be a
     * BaseFragment and must be attached before any request method runs.
     */
    PayView view;
    @Override
    protected void detachView() {
        super.detachView();
        // Cleared after the base detach, so a response that arrives later passes null to isValid.
        view=null;
    }

    @Override
    public void attachView(PayView view) {
          this.view=view;
    }

    /**
     * Sends the OrderPay action and delivers the AliPayModel to view.getOrderInfo. pay_method goes
     * out as text, so 3 is sent as "3".
     */
    public void getOrderInfo(int type, int pay_method, String order_no){
        PayBody body=new PayBody();
        body.setOrder_no(order_no);
        body.setType(type);
        body.setPay_method(pay_method+"");
        body.setSession(MyApplication.getSession().body.session);


        // The "/order" key is shared with getWXOrderInfo and balancePay, so starting any of the
        // three cancels the pending result of the others.
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // subscribeOn puts the network work on an IO thread, and observeOn makes onNext run on the
        // main thread, where the view can be updated.
        subscription= ((BaseFragment)view).getApplicationContext().getHttpServer().getOrderInfo(getParamsMap(),
                setParams("OrderPay", gson.toJson(body))).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AliPayModel>() {
                    @Override
                    public void onNext(AliPayModel itemList) {
                        // Clears the slot so the next request finds nothing to cancel.
                        subscriptionMap.put("/order",null);
                        if (isValid(view,itemList)){
                            view.getOrderInfo(itemList);
                        }

                    }
                });
        // Records the new call so a later request under "/order" can cancel it.
        subscriptionMap.put("/order",subscription);
    }

    /**
     * Sends the same OrderPay body as getOrderInfo, but through the server's getWXOrderInfo call,
     * and parses the reply as WXPayModel.
     */
    public void getWXOrderInfo(int type, int pay_method, String order_no){
        PayBody body=new PayBody();
        body.setType(type);
        body.setOrder_no(order_no);
        body.setPay_method(pay_method+"");
        body.setSession(MyApplication.getSession().body.session);


        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription= ((BaseFragment)view).getApplicationContext().getHttpServer().getWXOrderInfo(getParamsMap(),
                setParams("OrderPay", gson.toJson(body))).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<WXPayModel>() {
                    @Override
                    public void onNext(WXPayModel itemList) {
                        subscriptionMap.put("/order",null);
                        if (isValid(view,itemList)){
                            view.getWXOrderInfo(itemList);
                        }

                    }
                });
        subscriptionMap.put("/order",subscription);
    }

    /**
     * Sends the same OrderPay body again, this time through balancePay, and parses the reply as
     * BalancePayModel. It also uses the "/order" slot.
     */
    public void balancePay(int type, int pay_method, String order_no){
        PayBody body=new PayBody();
        body.setType(type);
        body.setOrder_no(order_no);
        body.setPay_method(pay_method+"");
        body.setSession(MyApplication.getSession().body.session);


        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription= ((BaseFragment)view).getApplicationContext().getHttpServer().balancePay(getParamsMap(),
                setParams("OrderPay", gson.toJson(body))).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BalancePayModel>() {
                    @Override
                    public void onNext(BalancePayModel itemList) {
                        subscriptionMap.put("/order",null);
                        if (isValid(view,itemList)){
                            view.balancePay(itemList);
                        }

                    }
                });
        subscriptionMap.put("/order",subscription);
    }

    /**
     * Fetches the user balance with the GetUserBalance action under "/account". The JSON is built
     * by string concatenation rather than Gson, so for the session abc the payload is
     * {"session":"abc"}.
     */
    public void getBalance(){
        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription=((BaseFragment)view).getApplicationContext().getHttpServer().getBalance(
                getParamsMap(),setParams("GetUserBalance","{\"session\":\"" + MyApplication.getSession().body.session + "\"}"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BalanceModel>() {
                    @Override
                    public void onNext(BalanceModel BalanceModel) {
                        subscriptionMap.put("/account",null);
                        if (isValid(view,BalanceModel)){
                            view.getBalance(BalanceModel);
                        }
                    }
                });
        subscriptionMap.put("/account",subscription);
    }

    /**
     * Requests share content with a ShareBody of type 1 under "/Common" and passes the
     * HtmlShareModel to view.getShareContent. Unlike the order calls, it sends no session.
     */
    public void share(){
        ShareBody body = new ShareBody();
        body.setType(1);


        Subscription subscription = subscriptionMap.get("/Common");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription=((BaseFragment)view).getApplicationContext().getHttpServer().getShareHtmlContent(
                getParamsMap(),setParams("Share",gson.toJson(body))).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<HtmlShareModel>() {
                    @Override
                    public void onNext(HtmlShareModel itemList) {
                        subscriptionMap.put("/Common",null);
                        if (isValid(view,itemList)){
                            view.getShareContent(itemList);
                        }

                    }
                });
        subscriptionMap.put("/Common",subscription);
    }
}
