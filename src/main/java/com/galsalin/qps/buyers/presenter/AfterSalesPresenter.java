/*
 * Loads the after-sales list one page at a time for the attached view. Each request sends the
 * type, the page number, a fixed page length of 10 and the session. Like the detail presenter, it
 * cancels any pending "/order" request before starting a new one. onNext routes both success and
 * failure by page number: page 1 or lower refreshes the list, and later pages are treated as
 * load-more.
 */
package com.galsalin.qps.buyers.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.buyers.model.AfterSalesModel;
import com.galsalin.qps.buyers.postjson.GetOrderListBody;
import com.galsalin.qps.buyers.view.AfterSalesView;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.ListSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AfterSalesPresenter extends BasePresenter<AfterSalesView> {
    AfterSalesView view;

    @Override
    protected void detachView() {
        super.detachView();
        this.view = null;
    }

    @Override
    public void attachView(AfterSalesView view) {
        this.view = view;
    }

    /**
     * page is final because the subscriber reads it later to choose between refresh and load-more.
     */
    public void getList(int type, final int page) {
        GetOrderListBody body = new GetOrderListBody();
        body.setType(type);
        body.setPage(page);
        body.setLength(10);
        body.setSession(MyApplication.getSession().body.session);
        // A newer request cancels an older one still pending, so fast paging keeps only the latest
        // page response.
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = MyApplication.getInstances().getHttpServer().getAfterSalesList(getParamsMap(), setParams("Servicelist", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<AfterSalesModel>() {
                    @Override
                    public void onNext(AfterSalesModel model) {
                        subscriptionMap.put("/order", null);
                        if (isValid(view, model)) {
                            // E.g. page 1 goes to refreshListSuccess and page 3 to
                            // loadMoreSuccess; failures split the same way into refreshListError
                            // and loadMoreError.
                            if (page > 1) {
                                view.loadMoreSuccess(model);
                            } else {
                                view.refreshListSuccess(model);
                            }
                        } else {
                            if (page > 1) {
                                view.loadMoreError(model);
                            } else {
                                view.refreshListError(model);
                            }
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);
    }


}
