/*
 * Submits refund or return requests for an order and loads the list of refund reasons for the
 * view. A refund and a return build the same body and call the same endpoint with the "Refund"
 * action. They differ in the type field, 0 or 1, and in whether a list of accessory ids is sent,
 * and both report success through the view's refund. All three requests use the "/order" slot in
 * subscriptionMap. For example, calling getReason while a refund is in flight cancels the refund.
 */
package com.galsalin.qps.buyers.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.buyers.model.RefundReasonModel;
import com.galsalin.qps.buyers.postjson.OrderRefundBody;
import com.galsalin.qps.buyers.view.OrderRefundView;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderRefundPresenter extends BasePresenter<OrderRefundView> {

    /**
     * Assigned in attachView and nulled in detachView; each onNext checks it with isValid before
     * calling it.
     */
    OrderRefundView view;

    @Override
    protected void detachView() {
        super.detachView();
        view=null;
    }

    @Override
    public void attachView(OrderRefundView baseView) {
        view=baseView;
    }

    /**
     * Refund of a whole order: price and remark are sent as strings together with the chosen
     * reason.
     */
    public void refund(int order_id,String reason,String price,String remark){
        OrderRefundBody body=new OrderRefundBody();
        body.setSession(MyApplication.getSession().body.session);
        // Type 0 marks a refund without items; Return sends 1 along with the item ids.
        body.setType(0);
        body.setOrder_id(order_id);
        body.setReason(reason);
        body.setPrice(price);
        body.setRemark(remark);

        // Shared by refund, Return and getReason, so only one of them runs at a time.
        Subscription subscription=subscriptionMap.get("/order");

        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }

        subscription=MyApplication.getInstances().getHttpServer().orderRefund(getParamsMap(),setParams("Refund",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(){

                    @Override
                    public void onNext(BaseModel baseModel) {
                        subscriptionMap.put("/order",null);
                        if (isValid(view,baseModel)){
                            view.refund();
                        }
                    }
                });
        subscriptionMap.put("/order",subscription);
    }

    /**
     * Return of specific items: besides the refund fields it sends the ids of the accessories
     * being returned.
     */
    public void Return(List<Integer> accessoroes_id,int order_id,String reason,String price,String remark){
        OrderRefundBody body=new OrderRefundBody();
        body.setSession(MyApplication.getSession().body.session);
        // Type 1 is the only difference, apart from the id list, from the request built by refund.
        body.setType(1);
        body.setAccessories_id(accessoroes_id);
        body.setOrder_id(order_id);
        body.setReason(reason);
        body.setPrice(price);
        body.setRemark(remark);

        Subscription subscription=subscriptionMap.get("/order");

        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }

        // Same endpoint and action as refund, so the server separates the two cases only by the
        // body.
        subscription=MyApplication.getInstances().getHttpServer().orderRefund(getParamsMap(),setParams("Refund",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(){

                    @Override
                    public void onNext(BaseModel baseModel) {
                        subscriptionMap.put("/order",null);
                        if (isValid(view,baseModel)){
                            view.refund();
                        }
                    }
                });

        subscriptionMap.put("/order",subscription);
    }

    /**
     * Loads the selectable refund reasons and gives a valid reply to the view's getReason.
     */
    public void getReason(){
        Subscription subscription=subscriptionMap.get("/order");

        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }

        // No body object is built; an empty string is passed as the JSON payload for the
        // "Refundreason" action.
        subscription=MyApplication.getInstances().getHttpServer().getRefundReason(getParamsMap(),setParams("Refundreason",""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<RefundReasonModel>(){

                    @Override
                    public void onNext(RefundReasonModel refundReasonModel) {
                        subscriptionMap.put("/order",null);
                        if (isValid(view,refundReasonModel)){
                            view.getReason(refundReasonModel);
                        }
                    }
                });
        subscriptionMap.put("/order",subscription);
    }
}
