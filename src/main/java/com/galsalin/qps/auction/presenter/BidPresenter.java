/*
 * Requests the current bid price for one auction and passes it to the attached BidView. getData
 * builds a body with the auction id and the stored session token. It then cancels any request
 * still running under the "/auction" key of the inherited subscriptionMap and starts a new one on
 * the IO scheduler. The result is delivered on the Android main thread.
 */
package com.galsalin.qps.auction.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.model.BidModel;
import com.galsalin.qps.auction.postjson.AuctionDetailBody;
import com.galsalin.qps.auction.view.BidView;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BidPresenter extends BasePresenter<BidView> {
    /**
     * Set by attachView and cleared by detachView; the callback reads this field when the response
     * arrives, not when the request was sent.
     */
    BidView view;

    @Override
    public void attachView(BidView view) {
        this.view = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        this.view = null;
    }

    public void getData(int auction_id) {
        AuctionDetailBody body = new AuctionDetailBody();
        body.setAuction_id(auction_id);
        body.setSession(MyApplication.getSession().body.session);
        // Keeps at most one bid-price request alive: a pending one is cancelled before the new
        // Subscription is stored at the end of the method.
        Subscription subscription = subscriptionMap.get("/auction");
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscription = MyApplication
                .getInstances()
                .getHttpServer()
                .getBidPrice(getParamsMap(), setParams("Getbidprice", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BidModel>() {
                    @Override
                    public void onNext(BidModel model) {
                        // Resetting the key to null records that nothing is in flight, so the next
                        // getData skips the unsubscribe.
                        subscriptionMap.put("/auction", null);
                        if (isValid(view, model)) {
                            view.getData(model);
                        }
                    }
                });
        subscriptionMap.put("/auction", subscription);
    }

}
