/*
 * Sends the shopping cart requests (list, check-state change, quantity change, delete and
 * favorite) to the HTTP server and hands each successful reply to the attached ShoppingCarView.
 * Every method follows the same path: build a body carrying the current session, cancel the
 * pending request in its subscriptionMap slot, and subscribe with the request on the io scheduler
 * and delivery on the main thread. It then stores the new subscription in that slot. Each onNext
 * empties its slot and passes the model to the view only when isValid accepts both.
 */
package com.galsalin.qps.buyers.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.buyers.model.DeleteModel;
import com.galsalin.qps.buyers.model.ShoppingCarListModel;
import com.galsalin.qps.buyers.postjson.GetOrderListBody;
import com.galsalin.qps.buyers.postjson.ShopCartChangeNumBody;
import com.galsalin.qps.buyers.postjson.ShopCartStatusBody;
import com.galsalin.qps.buyers.view.ShoppingCarView;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs the shopping cart requests. changeStatus, changeNum and addStar share the "/Cart" slot in
 * subscriptionMap, so starting any of them cancels whichever of them is still pending. getList
 * and delete each have a slot of their own and cancel only an earlier call of the same kind.
 */
public class ShoppingCarPresenter extends BasePresenter<ShoppingCarView> {
    /**
     * The view that receives results. attachView sets it and detachView sets it to null, so a
     * reply arriving after detach reaches isValid with a null view.
     */
    ShoppingCarView view;

    @Override
    protected void detachView() {
        // Runs the base cleanup first, then drops this class's own view reference, which is the
        // one every onNext callback reads.
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(ShoppingCarView view) {
        this.view = view;
    }


    /**
     * 获取购物车
     */
    public void getList() {
        GetOrderListBody body = new GetOrderListBody();
        // The session is read from MyApplication on every call, so each request carries the
        // session that is current when it is sent.
        body.setSession(MyApplication.getSession().body.session);
        // Cancel the previous list request so only the latest list reaches the view.
        Subscription subscription = subscriptionMap.get("/Cart/Lists");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // The request runs on the io scheduler and onNext runs on the main thread. "Lists" names
        // the action and is passed to setParams with the gson-serialized body.
        subscription = MyApplication.getInstances().getHttpServer().shoppingCarList(getParamsMap(), setParams("Lists", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ShoppingCarListModel>() {

                    @Override
                    public void onNext(ShoppingCarListModel model) {
                        // Emptying the slot means the next getList finds null and skips the
                        // unsubscribe step.
                        subscriptionMap.put("/Cart/Lists", null);
                        if (isValid(view, model)) {
                            view.getList(model);
                        }
                    }
                });
        // The subscription is stored only after subscribe returns. Because delivery is posted to
        // the main thread, onNext's reset of the slot runs after this put when getList is called
        // on the main thread.
        subscriptionMap.put("/Cart/Lists", subscription);
    }

    /**
     * 切换状态
     */
    public void changeStatus(int type, List<Integer> accessories_id) {
        ShopCartStatusBody body = new ShopCartStatusBody();
        body.setSession(MyApplication.getSession().body.session);
        // type is passed through unchanged; this class does not interpret it.
        body.setType(type);
        body.setAccessories_id(accessories_id);
        // Uses the shared "/Cart" slot, so a pending changeNum or addStar request is cancelled
        // here too and its reply never reaches the view.
        Subscription subscription = subscriptionMap.get("/Cart");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = MyApplication.getInstances().getHttpServer().changeStatus(getParamsMap(), setParams("Checked", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/Cart", null);
                        if (isValid(view, model)) {
                            view.changeStatus(model);
                        }
                    }
                });
        subscriptionMap.put("/Cart", subscription);
    }

    /**
     * 改变数量
     */
    public void changeNum(String type, int id, Integer num) {

        ShopCartChangeNumBody body = new ShopCartChangeNumBody();
        body.setAccessories_id(id);
        // The quantity is sent only for the "modify" type. For example, changeNum("modify", 12, 3)
        // sends num 3, while any other type leaves num unset and ignores the argument, which may
        // then be null.
        if ("modify".equals(type)) {
            body.setNum(num);
        }
        body.setType(type);
        body.setSession(MyApplication.getSession().body.session);
        Subscription subscription = subscriptionMap.get("/Cart");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = MyApplication.getInstances().getHttpServer().changeNum(getParamsMap(), setParams("Changenum", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onNext(BaseModel model) {
                        // Clearing the shared slot also frees it for the next changeStatus or
                        // addStar.
                        subscriptionMap.put("/Cart", null);
                        if (isValid(view, model)) {
                            view.changeNum(model);
                        }
                    }
                });
        subscriptionMap.put("/Cart", subscription);
    }

    /**
     * 删除
     */
    public void delete(List<Integer> accessories_id) {
        ShopCartStatusBody body = new ShopCartStatusBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setAccessories_id(accessories_id);
        // Delete has a slot of its own, so a status, quantity or favorite change never cancels a
        // pending delete.
        Subscription subscription = subscriptionMap.get("/Cart/Delete");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = MyApplication.getInstances().getHttpServer().deleteProduct(getParamsMap(), setParams("Delete", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<DeleteModel>() {

                    @Override
                    public void onNext(DeleteModel model) {
                        subscriptionMap.put("/Cart/Delete", null);
                        if (isValid(view, model)) {
                            view.deleteProduct(model);
                        }
                    }
                });
        subscriptionMap.put("/Cart/Delete", subscription);
    }

    /**
     * 添加收藏
     */
    public void addStar(List<Integer> accessories_id) {
        // The body carries only the session and the ids; no type is set.
        ShopCartStatusBody body = new ShopCartStatusBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setAccessories_id(accessories_id);
        // Uses the shared "/Cart" slot, so a new addStar cancels a pending changeStatus or
        // changeNum even though its reply type matches delete's.
        Subscription subscription = subscriptionMap.get("/Cart");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = MyApplication.getInstances().getHttpServer().addStar(getParamsMap(), setParams("Favorite", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<DeleteModel>() {

                    @Override
                    public void onNext(DeleteModel model) {
                        subscriptionMap.put("/Cart", null);
                        if (isValid(view, model)) {
                            view.addStar(model);
                        }
                    }
                });
        subscriptionMap.put("/Cart", subscription);
    }
}
