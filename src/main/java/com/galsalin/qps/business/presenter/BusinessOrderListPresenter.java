/*
 * Fetches pages of the business order list and sends order modifications, reporting results to the
 * attached BusinessAllOrderView. Each request carries the current session in a JSON body, runs on
 * the io scheduler and is observed on the Android main thread. Both methods store their
 * Subscription under the same "/order" key. A list load and a modification therefore cancel each
 * other if they overlap, and a new page request cancels an unfinished earlier one. The page number
 * decides whether results go to the refresh callbacks or the load-more callbacks.
 */
package com.galsalin.qps.business.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.business.view.BusinessAllOrderView;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.buyers.model.OrderListModel;
import com.galsalin.qps.buyers.postjson.GetOrderListBody;
import com.galsalin.qps.buyers.postjson.ModifyOrderBody;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.framework.ListSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessOrderListPresenter extends BasePresenter<BusinessAllOrderView> {
    BusinessAllOrderView view;

    @Override
    public void attachView(BusinessAllOrderView view) {
        this.view = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    //获取列表
    public void getList(int type, final int page) {
        // The page size is fixed at 10 orders per request; only the type and page number come from
        // the caller.
        GetOrderListBody body = new GetOrderListBody();
        body.setType(type);
        body.setPage(page);
        body.setLength(10);
        body.setSession(MyApplication.getSession().body.session);
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = MyApplication.getInstances().getHttpServer().getOrderList(getParamsMap(),
                setParams("Lists", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())//切换到主线程
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<OrderListModel>() {
                    @Override
                    public void onNext(OrderListModel model) {
                        // Unlike modifyOrder, an invalid reply is still reported. Any page not
                        // above 1 goes to the refresh callbacks. With page=2, a failed reply
                        // reaches loadMoreError and a good one reaches loadMoreSuccess; with
                        // page=1, they reach refreshListError and refreshListSuccess.
                        subscriptionMap.put("/order", null);
                        if (!BusinessOrderListPresenter.this.isValid(view, model)) {
                            if (page > 1) {
                                view.loadMoreError(model);
                            } else {
                                view.refreshListError(model);
                            }
                        } else {
                            if (page > 1) {
                                view.loadMoreSuccess(model);
                            } else {
                                view.refreshListSuccess(model);
                            }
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
        // Shares the "/order" key with getList, so sending a modification while a page is loading
        // drops that page's reply, and a new page load drops an unfinished modification's reply.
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
                        // Only a reply that passes isValid reaches view.modifyOrder; others are
                        // not forwarded by this callback.
                        subscriptionMap.put("/order", null);
                        if (BusinessOrderListPresenter.this.isValid(view, model)) {
                            view.modifyOrder(model);
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);
    }
}
