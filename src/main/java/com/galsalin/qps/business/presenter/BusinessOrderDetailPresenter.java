/*
 * Loads one order's detail and sends order modifications for the business-side order screen,
 * passing valid replies to the attached BusinessOrderDetailView. Both requests build a JSON body
 * that carries the current session. Each runs its HTTP call on the io scheduler, delivers the
 * reply on the Android main thread, and stores its Subscription in subscriptionMap under the
 * shared "/order" key. Because the key is shared, starting either request cancels whichever of the
 * two is still in flight. Calls belong between attachView and detachView, since the callbacks read
 * the stored view.
 */
package com.galsalin.qps.business.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.business.view.BusinessOrderDetailView;
import com.galsalin.qps.buyers.model.BuyersOrderDetailModel;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.buyers.postjson.ModifyOrderBody;
import com.galsalin.qps.buyers.postjson.OrderDetailBody;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessOrderDetailPresenter extends BasePresenter<BusinessOrderDetailView> {
    /**
     * Set by attachView and cleared by detachView; the reply callbacks read it, so a reply
     * arriving after detach is handed to isValid with a null view.
     */
    BusinessOrderDetailView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(BusinessOrderDetailView view) {
        this.view = view;
    }

    //获取详情
    public void getDetail(String order_no, String type) {
        OrderDetailBody body = new OrderDetailBody();
        body.setType(type);
        body.setOrder_no(order_no);
        body.setSession(MyApplication.getSession().body.session);
        // An unfinished earlier "/order" request is unsubscribed so its late reply cannot reach
        // the view after this newer one; an entry already reset to null by onNext skips this step.
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = MyApplication.getInstances().getHttpServer().getOrderDetail(getParamsMap(),
                setParams("Getorder", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())//切换到主线程
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BuyersOrderDetailModel>() {
                    @Override
                    public void onNext(BuyersOrderDetailModel model) {
                        // Resetting the entry marks the request as finished; isValid decides
                        // whether the view receives the model, and an invalid reply is simply not
                        // forwarded.
                        subscriptionMap.put("/order", null);
                        if (BusinessOrderDetailPresenter.this.isValid(view, model)) {
                            view.getDetail(model);
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);
    }

    //修改订单
    public void modifyOrder(String type, int order_id, int price) {
        ModifyOrderBody body = new ModifyOrderBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setOrder_id(order_id);
        body.setType(type);
        body.setPrice(price);
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = MyApplication.getInstances().getHttpServer().modifyOrder(getParamsMap(),
                setParams("Operate", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ModifyModel>() {
                    @Override
                    public void onNext(ModifyModel model) {
                        subscriptionMap.put("/order", null);
                        if (BusinessOrderDetailPresenter.this.isValid(view, model)) {
                            view.modifyOrder(model);
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);
    }
}
