/*
 * Loads paged lists through getBusinessmenList with the ListSupplier action, reusing body and
 * model types from the supply package. Requests are tracked under the "/account" key, so a new
 * call cancels an unfinished one, and each response is routed by page number to refresh or
 * load-more callbacks on the view.
 */
package com.galsalin.qps.transport.presenter;

import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.supply.model.BusinessmenListModel;
import com.galsalin.qps.supply.postjson.BusinessmenListBody;
import com.galsalin.qps.transport.view.TransportCarView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransportCarPresenter extends BasePresenter<TransportCarView> {
    /**
     * Read by the callback at delivery time; after detachView it is null when passed to isValid.
     */
    TransportCarView view;

    @Override
    public void attachView(TransportCarView view) {
        this.view = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        this.view = null;
    }

    public void getList( final int page) {
        BusinessmenListBody body = new BusinessmenListBody();
        body.setPage(page);
        // Every request carries role id 5 whatever the page; only page varies between calls.
        body.setUser_role_id(5);

        // Cancelling the pending request first keeps a slow earlier page from arriving after a
        // newer one.
        Subscription subscription = subscriptionMap.get("/account");
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().getBusinessmenList(
                getParamsMap(),
                setParams("ListSupplier", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<BusinessmenListModel>() {
                    @Override
                    public void onNext(BusinessmenListModel model) {
                        // Clearing the key marks the request finished so the next getList has
                        // nothing to cancel.
                        TransportCarPresenter.this.subscriptionMap.put("/account", null);
                        // page above 1 selects the load-more pair: page 3 failing gives
                        // loadMoreError, page 1 failing gives refreshListError, and valid models
                        // go to loadMoreSuccess or refreshListSuccess the same way.
                        if (!isValid(view, model)) {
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
        subscriptionMap.put("/account", subscription);
    }

}
