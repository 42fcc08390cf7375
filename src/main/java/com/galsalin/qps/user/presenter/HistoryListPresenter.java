/*
 * Loads one page of a paged list for the current session and hands the reply to the attached view
 * as either a refresh or a load-more outcome. getHistory builds a body from the session and page,
 * cancels any "/history" request still running in the shared subscriptionMap, then runs the
 * request on an IO thread and handles the reply on the Android main thread. attachView must run
 * first, because getHistory reads the stored view and casts it.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.supply.model.BusinessmenListModel;
import com.galsalin.qps.user.postjson.HistoryListBody;
import com.galsalin.qps.user.view.HistoryListView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryListPresenter extends BasePresenter<HistoryListView> {
    /**
     * Set by attachView and cleared by detachView; getHistory needs it to be an attached
     * BaseFragment.
     */
    HistoryListView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(HistoryListView view) {
        this.view = view;
    }

    /**
     * Assumes a session already exists, since the body takes its session from
     * MyApplication.getSession() without a check.
     */
    public void getHistory(final int page) {
        HistoryListBody body = new HistoryListBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setPage(page);
        // Only one "/history" request is live at a time: an earlier one that is still subscribed
        // is cancelled, so its late reply never reaches the view.
        Subscription subscription = subscriptionMap.get("/history");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // The HTTP client is reached through the view's application context, so any view that is
        // not a BaseFragment fails this cast.
        subscription = ((BaseFragment) view).getApplicationContext()
                .getHttpServer().getUserHistory(
                        getParamsMap(), setParams("Lists", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<BusinessmenListModel>() {
                    @Override
                    public void onNext(BusinessmenListModel result) {
                        // The slot is emptied as soon as a reply arrives, valid or not, so the
                        // next call finds nothing to cancel.
                        subscriptionMap.put("/history", null);
                        if (isValid(view, result)) {
                            // Any page above 1 appends and page 1 or lower replaces the list, so
                            // getHistory(2) ends in loadmoreSuccess and getHistory(1) ends in
                            // refreshSuccess.
                            if (page > 1) {
                                view.loadmoreSuccess(result);
                            } else {
                                view.refreshSuccess(result);
                            }
                        } else {
                            // Replies that fail isValid still reach the view, through the error
                            // callback for the same page split.
                            if (page > 1) {
                                view.loadmoreError(result);
                            } else {
                                view.refreshError(result);
                            }
                        }
                    }
                });
        // The subscription is stored only after subscribe returns, so a later call can find it and
        // cancel it.
        subscriptionMap.put("/history", subscription);
    }
}
