/*
 * Loads an auction's detail and its share content for a NoticeDetailView. getDetail posts the
 * auction id with the session token under the "Getauction" action and reports through
 * view.getDetail. share posts the same id with type 9 under the "Share" action and reports through
 * view.getShareCarContent. Each method keeps its pending Subscription under its own key in the
 * inherited subscriptionMap ("/auction" and "/Common"), cancels a still-running one before
 * starting again, and clears the key when the response arrives. Both subscribe on the IO scheduler
 * and deliver on the Android main thread.
 */
package com.galsalin.qps.auction.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.model.AuctionDetailModel;
import com.galsalin.qps.auction.postjson.AuctionDetailBody;
import com.galsalin.qps.auction.view.NoticeDetailView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.home.postjson.ShareBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeDetailPresenter extends BasePresenter<NoticeDetailView> {
    NoticeDetailView view;

    @Override
    public void attachView(NoticeDetailView view) {
        this.view = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        this.view = null;
    }

    public void getDetail(int auction_id) {
        AuctionDetailBody body = new AuctionDetailBody();
        body.setAuction_id(auction_id);
        body.setSession(MyApplication.getSession().body.session);
        Subscription subscription = subscriptionMap.get("/auction");
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        // The detail request takes its HTTP server from the application instance, so unlike share
        // it does not depend on the view's class.
        subscription = MyApplication
                .getInstances()
                .getHttpServer()
                .getAuctionDetail(getParamsMap(), setParams("Getauction", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AuctionDetailModel>() {
                    @Override
                    public void onNext(AuctionDetailModel model) {
                        subscriptionMap.put("/auction", null);
                        if (isValid(view, model)) {
                            view.getDetail(model);
                        }
                    }
                });
        subscriptionMap.put("/auction", subscription);
    }

    public void share(int auction_id) {
        ShareBody body = new ShareBody();
        body.setType(9);
        // The share body carries no session token, only the type and the auction id.
        body.setId(auction_id);
        Subscription subscription = subscriptionMap.get("/Common");
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        // The cast throws ClassCastException if the attached view is not a BaseFragment, and the
        // call on it throws NullPointerException once detachView has cleared the field.
        subscription = ((BaseFragment) view)
                .getApplicationContext()
                .getHttpServer()
                .getShareHtmlContent(getParamsMap(), setParams("Share", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<HtmlShareModel>() {
                    @Override
                    public void onNext(HtmlShareModel model) {
                        subscriptionMap.put("/Common", null);
                        if (isValid(view, model)) {
                            view.getShareCarContent(model);
                        }
                    }
                });
        subscriptionMap.put("/Common", subscription);
    }

}
