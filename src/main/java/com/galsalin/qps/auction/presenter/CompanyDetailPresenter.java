/*
 * Loads a company's detail record and that company's paged car list for a CompanyDetailView. Each
 * method builds a request body and cancels any earlier request still running under its own key in
 * the inherited subscriptionMap: "/account" for the detail, "/product" for the list. It then
 * subscribes on the IO scheduler and delivers the response on the Android main thread. Both
 * requests reach the HTTP server through the view cast to BaseFragment, so they need attachView to
 * have been given a BaseFragment.
 */
package com.galsalin.qps.auction.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.view.CompanyDetailView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.home.postjson.CarListBody;
import com.galsalin.qps.supply.model.BusinessmenDetailModel;
import com.galsalin.qps.supply.postjson.BusinessmenDetailBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyDetailPresenter extends BasePresenter<CompanyDetailView> {
    /**
     * Holds the view between attachView and detachView; callbacks read it when the response
     * arrives, so after detachView they pass null to isValid.
     */
    CompanyDetailView view;

    @Override
    public void attachView(CompanyDetailView view) {
        this.view = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        this.view = null;
    }

    public void getDetail(int user_id) {
        BusinessmenDetailBody body = new BusinessmenDetailBody();
        body.setUser_id(user_id);
        // The detail request carries the session token from the application's stored session; the
        // car list request below sends only user id and page.
        body.setSession(MyApplication.getSession().body.session);
        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscription = ((BaseFragment)view).getApplicationContext()
                .getHttpServer()
                .getBusinessmenDetail(getParamsMap(), setParams("GetSupplier", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BusinessmenDetailModel>() {
                    @Override
                    public void onNext(BusinessmenDetailModel model) {
                        // Clearing the key marks the detail request as finished, so a later
                        // getDetail finds null and skips the unsubscribe.
                        subscriptionMap.put("/account", null);
                        if (isValid(view, model)) {
                            view.getDetail(model);
                        }
                    }
                });
        subscriptionMap.put("/account", subscription);
    }

    /**
     * page picks how the result is reported: 1 or lower counts as a refresh, anything above 1 as
     * loading a further page.
     */
    public void getCarList(int user_id,int page) {
        CarListBody body = new CarListBody();
        body.setUser_id(user_id);
        body.setPage(page);
        Subscription subscription = subscriptionMap.get("/product");
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscription = ((BaseFragment)view)
                .getApplicationContext()
                .getHttpServer()
                .getCarList(getParamsMap(), setParams("Lists", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<CarListModel>() {
                    @Override
                    public void onNext(CarListModel model) {
                        subscriptionMap.put("/product", null);
                        // For example, page 1 with a response isValid rejects calls refreshError,
                        // while page 3 with an accepted response calls loadmoreSuccess.
                        if (!isValid(view, model)) {
                            if (page > 1) {
                                view.loadmoreError(model);
                            } else {
                                view.refreshError(model);
                            }
                        } else {
                            if (page > 1) {
                                view.loadmoreSuccess(model);
                            } else {
                                view.refreshSuccess(model);
                            }
                        }
                    }
                });
        subscriptionMap.put("/product", subscription);
    }

}
