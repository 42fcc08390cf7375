/*
 * Fetches a paged list of companies for a CompanyListView. getCompany sends the page number with a
 * fixed role id under the "ListSupplier" action. It first cancels any list request still running
 * under the "/auction" key of the inherited subscriptionMap. The response arrives on the Android
 * main thread and goes to the refresh or load-more callbacks, chosen by page and by isValid.
 */
package com.galsalin.qps.auction.presenter;

import com.galsalin.qps.auction.view.CompanyListView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.supply.model.BusinessmenListModel;
import com.galsalin.qps.supply.postjson.BusinessmenListBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyListPresenter extends BasePresenter<CompanyListView> {
    CompanyListView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(CompanyListView view) {
        this.view = view;
    }

    public void getCompany(int page) {
        BusinessmenListBody body = new BusinessmenListBody();
        // The role id is always 4; the caller supplies only the page.
        body.setUser_role_id(4);
        body.setPage(page);
        Subscription subscription = subscriptionMap.get("/auction");
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        // The HTTP server is reached through the view cast to BaseFragment, so the attached view
        // must be one and must not have been cleared by detachView.
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer()
                .getBusinessmenList(getParamsMap(), setParams("ListSupplier", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<BusinessmenListModel>() {
                    @Override
                    public void onNext(BusinessmenListModel model) {
                        subscriptionMap.put("/auction", null);
                        if (!isValid(view, model)) {
                            // Page 2 and up report through the load-more callbacks; page 1, 0 or a
                            // negative page through the refresh callbacks.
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
        subscriptionMap.put("/auction", subscription);
    }

}
