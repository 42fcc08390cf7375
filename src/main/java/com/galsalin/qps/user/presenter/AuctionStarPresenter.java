/*
 * Presenter that pages through the user's starred auctions and passes each page to an
 * AuctionStarView. getCarList sends a StarBody with the session, page and type "auction". It first
 * cancels any unfinished request under the "/favorite" key, runs the call on io and handles the
 * result on the main thread. The success and error callbacks split between refresh and load-more
 * by page number.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.model.AuctionListModel;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.user.postjson.StarBody;
import com.galsalin.qps.user.view.AuctionStarView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuctionStarPresenter extends BasePresenter<AuctionStarView>{

    AuctionStarView view;

    @Override
    protected void detachView() {
        super.detachView();
        this.view = null;
    }

    @Override
    public void attachView(AuctionStarView view) {
        this.view = view;
    }

    public void getCarList(final int page){
        StarBody body = new StarBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setPage(page);
        // The type string is the only part of this body that differs from the product star
        // request, which also uses "Lists" and the "/favorite" key.
        body.setType("auction");

        Subscription subscription = subscriptionMap.get("/favorite");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // The cast requires an attached view that is a BaseFragment. A null view here would fail
        // before any request is made.
        subscription = ((BaseFragment)view).getApplicationContext()
                .getHttpServer()
                .getAuctionStar(getParamsMap(), setParams("Lists", gson.toJson(body)))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<AuctionListModel>() {
                    @Override
                    public void onNext(AuctionListModel model) {
                        // Freeing the key first lets a later call start without cancelling this
                        // completed subscription.
                        subscriptionMap.put("/favorite", null);
                        // Page 3 with an accepted model calls loadmoreSuccess. Page 1, 0 or any
                        // negative page counts as a refresh.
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
        subscriptionMap.put("/favorite",subscription);
    }
}
