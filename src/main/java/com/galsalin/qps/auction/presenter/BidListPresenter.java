/*
 * Pages through the bid records of one auction. getList sends the auction id and page after
 * cancelling any still-running "/auction" request, so only the latest page request can reach the
 * view. Responses are split by page and validity: for page 1, a valid result goes to
 * refreshListSuccess and an invalid one to refreshListError; for page 2 or more, the loadMore pair
 * is used. The server is reached through MyApplication rather than the view, so the view need not
 * be a BaseFragment. Work runs on the io scheduler, and results arrive on the main thread.
 */
package com.galsalin.qps.auction.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.model.BidListModel;
import com.galsalin.qps.auction.postjson.BidListBody;
import com.galsalin.qps.auction.view.BidListView;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.ListSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BidListPresenter extends BasePresenter<BidListView> {
    BidListView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(BidListView view) {
        this.view = view;
    }

    public void getList(int id, int page) {
        BidListBody body = new BidListBody();
        body.setAuction_id(id);
        body.setPage(page);
        Subscription subscribe = subscriptionMap.get("/auction");
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        subscribe = MyApplication.getInstances().getHttpServer()
                .getBidList(getParamsMap(), setParams("Bidrecord", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<BidListModel>() {
                    @Override
                    public void onNext(BidListModel model) {
                        // Clears the key once a response arrives, so the next call finds nothing
                        // to cancel.
                        subscriptionMap.put("/auction", null);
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
        subscriptionMap.put("/auction", subscribe);
    }
}
