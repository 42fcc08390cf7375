/*
 * Fetches one page of an auction list for the current session, optionally filtered by status. The
 * result goes to the view as a refresh for page 1 or lower, or as a load-more for higher pages.
 * The request uses the "/auction" slot of subscriptionMap and cancels an earlier page request
 * still running. It runs on an IO thread and its reply is handled on the Android main thread.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.model.AuctionListModel;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.user.postjson.UserAuctionBody;
import com.galsalin.qps.user.view.UserAuctionView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserAuctionPresenter extends BasePresenter<UserAuctionView> {
    /**
     * Assigned in attachView and cleared in detachView; getList casts it to BaseFragment to reach
     * the HTTP server.
     */
    UserAuctionView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(UserAuctionView view) {
        this.view = view;
    }

    public void getList(final int page, Integer status) {
        UserAuctionBody body = new UserAuctionBody();
        body.setPage(page);
        body.setSession(MyApplication.getSession().body.session);
        // A null status leaves the body's status untouched, so no status value is set by this
        // method.
        if (status != null) {
            body.setStatus(status);
        }
        Subscription subscription = subscriptionMap.get("/auction");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext()
                .getHttpServer().getUserAuction(
                        getParamsMap(), setParams("Myshoot", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<AuctionListModel>() {
                    @Override
                    public void onNext(AuctionListModel result) {
                        // The slot is emptied on any reply before the page split, so both outcomes
                        // free it.
                        subscriptionMap.put("/auction", null);
                        if (isValid(view, result)) {
                            // Page 3 gives loadmoreSuccess and page 1 gives refreshSuccess;
                            // replies that fail isValid take the matching error callback instead.
                            if (page > 1) {
                                view.loadmoreSuccess(result);
                            } else {
                                view.refreshSuccess(result);
                            }
                        } else {
                            if (page > 1) {
                                view.loadmoreError(result);
                            } else {
                                view.refreshError(result);
                            }
                        }
                    }
                });
        // Stored after subscribe returns so the next getList call can cancel this one if it is
        // still running.
        subscriptionMap.put("/auction", subscription);
    }
}
