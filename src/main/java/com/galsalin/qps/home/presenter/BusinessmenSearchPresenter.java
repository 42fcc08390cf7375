/*
 * Runs a paged keyword search through the "Search" server call and hands the result to a
 * BusinessStarView, choosing refresh or load-more callbacks by page number. attachView must run
 * first, because getBusinessmenList casts the stored view to BaseFragment to reach the HTTP
 * server. After detachView the field is null, and a new search would throw.
 */
package com.galsalin.qps.home.presenter;

import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.home.postjson.FindBody;
import com.galsalin.qps.supply.model.BusinessmenListModel;
import com.galsalin.qps.user.view.BusinessStarView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessmenSearchPresenter extends BasePresenter<BusinessStarView> {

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

    /**
     * Builds a FindBody with the fixed type "supplier". It cancels any search still pending under
     * "/Common" so only the latest reply reaches the view, then stores the new subscription under
     * that key.
     */
    public void getBusinessmenList(final int page, String key_word) {

        FindBody body = new FindBody();
        body.setPage(page);
        body.setType("supplier");
        body.setKey_word(key_word);
        Subscription subscription = subscriptionMap.get("/Common");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // The request runs on the io scheduler and onNext arrives on the Android main thread, so
        // the view callbacks can touch the UI.
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer()
                .findBusinessmen(getParamsMap(), setParams("Search", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<BusinessmenListModel>() {
                    @Override
                    public void onNext(BusinessmenListModel model) {
                        subscriptionMap.put("/Common", null);
                        // Page 1 or lower is a refresh and any higher page a load-more. For
                        // example, page 3 with a rejected model goes to loadmoreError, and page 1
                        // with a valid model goes to refreshSuccess.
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
        subscriptionMap.put("/Common", subscription);

    }
}
