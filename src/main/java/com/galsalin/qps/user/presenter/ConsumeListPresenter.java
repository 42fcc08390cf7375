/*
 * Presenter that pages through the user's consumption records and passes each page to a
 * ConsumeListView. getRecord builds a RecordBody from the session, the fixed method "consume", and
 * the page, type and charge date the caller passes in. It cancels any unfinished "/account"
 * request, fetches on io and delivers on the main thread. Results go to the refresh or load-more
 * callbacks depending on the page.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.user.model.ConsumeModel;
import com.galsalin.qps.user.postjson.RecordBody;
import com.galsalin.qps.user.view.ConsumeListView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConsumeListPresenter extends BasePresenter<ConsumeListView> {

    ConsumeListView view;

    @Override
    protected void detachView() {
        super.detachView();
        this.view = null;
    }

    @Override
    public void attachView(ConsumeListView view) {
        this.view = view;
    }

    public void getRecord(final int page, int type, String date){
        RecordBody body = new RecordBody();
        body.setSession(MyApplication.getSession().body.session);
        // The method is always "consume". Only page, type and date change between calls.
        body.setMethod("consume");
        body.setPage(page);
        body.setType(type);
        // The date string is passed through as given, without parsing.
        body.setCharge_date(date);

        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Requires an attached view that is a BaseFragment, because the HTTP server is reached
        // through it.
        subscription = ((BaseFragment)view).getApplicationContext()
                .getHttpServer()
                .getComsume(getParamsMap(), setParams("Recharge", gson.toJson(body)))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<ConsumeModel>() {
                    @Override
                    public void onNext(ConsumeModel model) {
                        // Freeing the key marks this request as finished before the view is
                        // updated.
                        subscriptionMap.put("/account", null);
                        // A page above 1 means load-more. For example, page 2 with a rejected
                        // model calls loadmoreError, while page 1 with an accepted one calls
                        // refreshSuccess.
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
        subscriptionMap.put("/account",subscription);
    }
}
