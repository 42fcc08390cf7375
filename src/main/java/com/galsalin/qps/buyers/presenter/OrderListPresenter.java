/*
 * Drives a paged order list: it loads pages, applies operations to single orders, and re-adds
 * order items to the cart. A page request reports success or failure, and chooses between the
 * refresh and load-more callbacks by the page number. Paging and order operations share the
 * "/order" slot in subscriptionMap, while cart adds use "/Cart". Each reply is handled on the main
 * thread after the HTTP work runs on an io thread.
 */
package com.galsalin.qps.buyers.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.buyers.model.OrderListModel;
import com.galsalin.qps.buyers.postjson.GetOrderListBody;
import com.galsalin.qps.buyers.postjson.ModifyOrderBody;
import com.galsalin.qps.buyers.view.BuyersAllOrderView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.supply.postjson.AddToShoppingCarBody;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderListPresenter extends BasePresenter<BuyersAllOrderView> {

    /**
     * Set in attachView and cleared in detachView; the page callback calls it on both the success
     * and the failure branch.
     */
    BuyersAllOrderView view;

    @Override
    public void attachView(BuyersAllOrderView baseView) {
        this.view=baseView;
    }

    @Override
    protected void detachView() {
        super.detachView();
        view=null;
    }

    /**
     * page is the requested page number, and type is passed through to the server unchanged as the
     * list filter.
     */
    public void getList(int type, int page){
        GetOrderListBody body=new GetOrderListBody();
        body.setType(type);
        body.setPage(page);
        // Each page holds 10 orders.
        body.setLength(10);
        body.setSession(MyApplication.getSession().body.session);

        // Shared with modifyOrder, so loading a page cancels an unfinished modify request and the
        // reverse.
        Subscription subscription=subscriptionMap.get("/order");

        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }

        // ListSubscriber is used here instead of BaseSubscriber, so this is the only request in
        // this presenter with that subscriber type.
        subscription=MyApplication.getInstances().getHttpServer().getOrderList(getParamsMap(),setParams("Lists",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<OrderListModel>(){

                    @Override
                    public void onNext(OrderListModel orderListModel) {
                        // Marks the "/order" slot idle before the reply is routed to the view.
                        subscriptionMap.put("/order",null);
                        // Unlike the other methods, a reply that fails isValid is still reported,
                        // to one of the error callbacks.
                        if (!isValid(view,orderListModel)){
                            // Pages above 1 count as load-more; for example, page 3 goes to
                            // loadMoreError or loadMoreSuccess, while page 1 (or 0) goes to the
                            // refresh callbacks.
                            if (page>1){
                                view.loadMoreError(orderListModel);
                            }else{
                                view.refreshListError(orderListModel);
                            }
                        }else{
                            if (page>1){
                                view.loadMoreSuccess(orderListModel);
                            }else{
                                view.refreshListSuccess(orderListModel);
                            }
                        }
                    }
                });

        subscriptionMap.put("/order",subscription);
    }



    /**
     * Sends one order id and an operation type under "Operate" and reports a valid reply through
     * modifyOrder.
     */
    public void modifyOrder(String type,int order_id){
        ModifyOrderBody body=new ModifyOrderBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setOrder_id(order_id);
        body.setType(type);

        // The same slot as getList, so an operation started during a page load cancels that load.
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
     * The item ids and quantities travel as parallel lists, matched by index.
     */
    public void addShop(List<Integer>ids,List<Integer>numbers){
        AddToShoppingCarBody body=new AddToShoppingCarBody();
        body.setAccessories_id(ids);
        body.setSession(MyApplication.getSession().body.session);
        body.setNum(numbers);

        Subscription subscription=subscriptionMap.get("/Cart");

        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }

        // The view is cast to BaseFragment to reach the HTTP server, so this needs an attached
        // view of that type or the cast throws.
        subscription=((BaseFragment)OrderListPresenter.this.view).getApplicationContext().getHttpServer().addToShoppingCar(getParamsMap(),setParams("Add",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>(){

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Only the cart slot is cleared, so a page load or order operation already
                        // running is not affected.
                        subscriptionMap.put("/Cart",null);
                        if (isValid(view,baseModel)){
                            view.addShop();
                        }
                    }
                });
        subscriptionMap.put("/Cart",subscription);
    }


}
