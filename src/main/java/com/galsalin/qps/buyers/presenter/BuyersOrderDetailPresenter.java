/*
 * Loads one order's details, applies an operation to that order, and adds items to the shopping
 * cart, delivering each server reply to the attached view. Each request builds a body carrying the
 * session token, serializes it with gson, and passes it with an action name to setParams. The HTTP
 * call runs on the io scheduler and the reply arrives on the Android main thread. Detail and
 * modify requests share the "/order" slot in subscriptionMap and cart adds use "/Cart", so a new
 * request cancels any unfinished one in the same slot.
 */
package com.galsalin.qps.buyers.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.buyers.model.BuyersOrderDetailModel;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.buyers.postjson.ModifyOrderBody;
import com.galsalin.qps.buyers.postjson.OrderDetailBody;
import com.galsalin.qps.buyers.view.BuyersOrderDetailView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.supply.postjson.AddToShoppingCarBody;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuyersOrderDetailPresenter extends BasePresenter<BuyersOrderDetailView> {

    /**
     * Set by attachView and cleared by detachView; callbacks read it when the reply arrives, so a
     * reply after detach sees null.
     */
    BuyersOrderDetailView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(BuyersOrderDetailView baseView) {
        view=baseView;
    }

    /**
     * Requests one order with the "Getorder" action; the view's getDetail is called only when
     * isValid accepts the reply.
     */
    public void getDetail(String order_no,String type){
        OrderDetailBody body=new OrderDetailBody();
        body.setType(type);
        body.setOrder_no(order_no);
        body.setSession(MyApplication.getSession().body.session);

        // getDetail and modifyOrder both use this key, so calling either cancels an unfinished
        // request from the other.
        Subscription subscription=subscriptionMap.get("/order");

        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }

        // subscribeOn puts the HTTP work on an io thread, while observeOn delivers onNext on the
        // main thread so the view can be touched.
        subscription=MyApplication.getInstances().getHttpServer().getOrderDetail(getParamsMap(),setParams("Getorder",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BuyersOrderDetailModel>(){

                    @Override
                    public void onNext(BuyersOrderDetailModel buyersOrderDetailModel) {
                        // Emptying the slot marks that no request is in flight, so the next call
                        // skips the unsubscribe.
                        subscriptionMap.put("/order",null);
                        if (isValid(view,buyersOrderDetailModel)){
                            view.getDetail(buyersOrderDetailModel);
                        }
                    }
                });
        // Stored so a later call can find and cancel this request.
        subscriptionMap.put("/order",subscription);
    }

    /**
     * Sends the caller's operation type for one order under the "Operate" action and passes the
     * reply to the view's modifyOrder.
     */
    public void modifyOrder(String type,int order_id){
        ModifyOrderBody body=new ModifyOrderBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setOrder_id(order_id);
        body.setType(type);

        Subscription subscription=subscriptionMap.get("/order");

        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }

        subscription=MyApplication.getInstances().getHttpServer().modifyOrder(getParamsMap(),setParams("Operate",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ModifyModel>(){

                    @Override
                    public void onNext(ModifyModel modifyModel) {
                        subscriptionMap.put("/order",null);
                        if (isValid(view,modifyModel)){
                            view.modifyOrder(modifyModel);
                        }
                    }
                });

        subscriptionMap.put("/order",subscription);
    }

    /**
     * ids and numbers are sent as two parallel lists, so the count at each index belongs to the
     * item id at the same index.
     */
    public void addShop(List<Integer>ids, List<Integer>numbers){
        AddToShoppingCarBody body=new AddToShoppingCarBody();
        body.setAccessories_id(ids);
        body.setSession(MyApplication.getSession().body.session);
        body.setNum(numbers);

        Subscription subscription=subscriptionMap.get("/Cart");

        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }

        // Reaches the HTTP server through the view cast to BaseFragment, so the attached view must
        // be a BaseFragment or the cast throws ClassCastException.
        subscription=((BaseFragment)BuyersOrderDetailPresenter.this.view).getApplicationContext().getHttpServer().addToShoppingCar(getParamsMap(),setParams("Add",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(){

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Only the "/Cart" slot is cleared, leaving any order request untouched.
                        subscriptionMap.put("/Cart",null);
                        if (isValid(view,baseModel)){
                            view.addShop();
                        }
                    }
                });
        subscriptionMap.put("/Cart",subscription);
    }
}
