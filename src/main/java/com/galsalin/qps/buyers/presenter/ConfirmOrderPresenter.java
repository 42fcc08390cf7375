/*
 * Feeds the order confirmation screen: it loads the items to confirm, looks up a delivery address,
 * and submits the order. There are two ways in, a checkout of several cart entries and a buy-now
 * of one item, and both hand the loaded items to the view's getList. Submission likewise has a
 * single-item form that sends a quantity and a multi-item form that does not, and both go to
 * createorder. All five requests share the "/Cart" slot in subscriptionMap. Starting any of them
 * therefore cancels whichever one is still running; for example, calling getAddress while the item
 * list is loading drops the list reply.
 */
package com.galsalin.qps.buyers.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.buyers.model.AddressModel;
import com.galsalin.qps.buyers.model.ConfirmOrderListModel;
import com.galsalin.qps.buyers.model.OrderModel;
import com.galsalin.qps.buyers.postjson.CommitOrderBody;
import com.galsalin.qps.buyers.postjson.ConfirmOrderBody;
import com.galsalin.qps.buyers.postjson.GetAddressBody;
import com.galsalin.qps.buyers.view.ConfirmOrderView;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderView> {

    /**
     * Assigned in attachView and set to null in detachView; each onNext passes it to isValid
     * before calling it.
     */
    ConfirmOrderView view;

    @Override
    protected void detachView() {
        super.detachView();
        view=null;
    }

    @Override
    public void attachView(ConfirmOrderView baseView) {
        view=baseView;
    }

    /**
     * Checkout path: sends the chosen cart entry ids under "Settlement" and shows the result
     * through getList.
     */
    public void getMultipleList(List<String> carts_id){
        ConfirmOrderBody body=new ConfirmOrderBody();
        body.setParam(carts_id);
        body.setSession(MyApplication.getSession().body.session);

        // Every method here uses "/Cart", so only one of the five requests can be in flight at a
        // time.
        Subscription subscription=subscriptionMap.get("/Cart");

        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }

        // The network call runs on an io thread and onNext runs on the main thread, where the view
        // may be updated.
        subscription=MyApplication.getInstances().getHttpServer().confirmOrderMultiple(getParamsMap(),setParams("Settlement",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ConfirmOrderListModel>(){

                    @Override
                    public void onNext(ConfirmOrderListModel confirmOrderListModel) {
                        // Clearing the slot before reaching the view means the next request finds
                        // nothing to cancel.
                        subscriptionMap.put("/Cart",null);
                        if (isValid(view,confirmOrderListModel)){
                            view.getList(confirmOrderListModel);
                        }
                    }
                });
        subscriptionMap.put("/Cart",subscription);
    }

    /**
     * Buy-now path: sends one accessory id and its quantity under "Buynow", and the reply reaches
     * the same getList as the checkout path.
     */
    public void getSingleList(int id,int num){
        ConfirmOrderBody body=new ConfirmOrderBody();
        body.setAccessories_id(id);
        body.setNum(num);
        body.setSession(MyApplication.getSession().body.session);

        Subscription subscription=subscriptionMap.get("/Cart");

        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }

        // Uses confirmOrderSingle rather than confirmOrderMultiple, though the reply type is the
        // same ConfirmOrderListModel.
        subscription=MyApplication.getInstances().getHttpServer().confirmOrderSingle(getParamsMap(),setParams("Buynow",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ConfirmOrderListModel>(){

                    @Override
                    public void onNext(ConfirmOrderListModel confirmOrderListModel) {
                        subscriptionMap.put("/Cart",null);
                        if (isValid(view,confirmOrderListModel)){
                            view.getList(confirmOrderListModel);
                        }
                    }
                });
        subscriptionMap.put("/Cart",subscription);
    }

    /**
     * Fetches one address by id under "Getaddress" and hands the AddressModel to the view's
     * getAddress.
     */
    public void getAddress(int address_id){
        GetAddressBody body=new GetAddressBody();
        body.setAddress_id(address_id);
        body.setSession(MyApplication.getSession().body.session);

        Subscription subscription=subscriptionMap.get("/Cart");

        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }

        // The subscription is stored under "/Cart" after subscribe returns, so a later call can
        // cancel it.
        subscription=MyApplication.getInstances().getHttpServer().getAddress(getParamsMap(),setParams("Getaddress",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AddressModel>(){

                    @Override
                    public void onNext(AddressModel addressModel) {
                        subscriptionMap.put("/Cart",null);
                        if (isValid(view,addressModel)){
                            view.getAddress(addressModel);
                        }
                    }
                });
        subscriptionMap.put("/Cart",subscription);
    }

    /**
     * Submits a buy-now order; unlike commitMultipleOrder it also sends num, the quantity of the
     * single item.
     */
    public void commitSingelOrder(int address_id,List<Integer> accessories_id,int num,String remark){
        CommitOrderBody body=new CommitOrderBody();
        // "now" marks the buy-now form; commitMultipleOrder sends "submit" to the same createOrder
        // endpoint.
        body.setType("now");
        body.setSession(MyApplication.getSession().body.session);
        body.setAddress_id(address_id);
        body.setAccessories_id(accessories_id);
        body.setNum(num);
        body.setRemark(remark);

        Subscription subscription=subscriptionMap.get("/Cart");
        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }

        // Both submit methods use the "Confirmorder" action, and the body's type field tells the
        // two apart.
        subscription=MyApplication.getInstances().getHttpServer().createOrder(getParamsMap(),setParams("Confirmorder",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<OrderModel>(){

                    @Override
                    public void onNext(OrderModel orderModel) {
                        subscriptionMap.put("/Cart",null);
                        if (isValid(view,orderModel)){
                            view.createorder(orderModel);
                        }
                    }
                });
        subscriptionMap.put("/Cart",subscription);
    }

    /**
     * Submits the checkout of several items with address, item ids and remark but without a
     * quantity field.
     */
    public void commitMultipleOrder(int address_id,List<Integer> accessories_id,String remark){
        CommitOrderBody body=new CommitOrderBody();
        // "submit" selects the multi-item form for the shared "Confirmorder" action.
        body.setType("submit");
        body.setSession(MyApplication.getSession().body.session);
        body.setAddress_id(address_id);
        body.setAccessories_id(accessories_id);
        body.setRemark(remark);

        Subscription subscription=subscriptionMap.get("/Cart");
        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }

        subscription=MyApplication.getInstances().getHttpServer().createOrder(getParamsMap(),setParams("Confirmorder",gson.toJson(body)))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new BaseSubscriber<OrderModel>(){

            @Override
            public void onNext(OrderModel orderModel) {
                subscriptionMap.put("/Cart",null);
                if (isValid(view,orderModel)){
                    view.createorder(orderModel);
                }
            }
        });
        // Stored so that a second submit, or any other request in this presenter, cancels this one
        // if it is still unfinished.
        subscriptionMap.put("/Cart",subscription);
    }
}
