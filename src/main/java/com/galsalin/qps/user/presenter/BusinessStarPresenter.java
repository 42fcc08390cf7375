/*
 * Presenter that pages through the suppliers the user has starred and passes each page to a
 * BusinessStarView. getBusinessmenList sends a StarBody with the session, page and type
 * "supplier". It first cancels any unfinished request under the "/product" key, fetches on the io
 * scheduler and delivers on the main thread. Results go to the refresh or load-more callbacks
 * depending on the page.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.supply.model.BusinessmenListModel;
import com.galsalin.qps.user.postjson.StarBody;
import com.galsalin.qps.user.view.BusinessStarView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessStarPresenter extends BasePresenter<BusinessStarView> {

    BusinessStarView view;

    @Override
    protected void detachView() {
        super.detachView();
        this.view = null;
    }

    @Override
    public void attachView(BusinessStarView view) {
        this.view = view;
    }

    public void getBusinessmenList(final int page){
        StarBody body = new StarBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setPage(page);
        // Unlike the car and auction star lists, this request uses the "/product" key rather than
        // "/favorite".
        body.setType("supplier");

        Subscription subscription = subscriptionMap.get("/product");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // The view must be an attached BaseFragment, because the HTTP server is reached through
        // its application context.
        subscription = ((BaseFragment)view).getApplicationContext()
                .getHttpServer()
                .getBusinessmenCar(getParamsMap(), setParams("Lists", gson.toJson(body)))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<BusinessmenListModel>() {
                    @Override
                    public void onNext(BusinessmenListModel model) {
                        // Nulling the entry marks this request as finished before the view is
                        // updated.
                        subscriptionMap.put("/product", null);
                        // Any page above 1 is load-more and anything else is refresh. For example,
                        // page 4 with a rejected model calls loadmoreError, and page 1 with an
                        // accepted one calls refreshSuccess.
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
        subscriptionMap.put("/product",subscription);
    }
}
