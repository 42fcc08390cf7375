/*
 * Fetches pages of transport entries filtered by origin, destination and capacity, and routes each
 * result to refresh or load-more callbacks on the view. Requests use the "/Logistics" key, so a
 * new getList cancels an unfinished one and only the latest page can report back.
 */
package com.galsalin.qps.transport.presenter;

import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.transport.model.TransportListModel;
import com.galsalin.qps.transport.postjson.TransportListBody;
import com.galsalin.qps.transport.view.TransportListView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransportListPresenter extends BasePresenter<TransportListView> {
    TransportListView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(TransportListView view) {
        this.view = view;

    }

    /**
     * capacity is sent in the body's type field; from and to pass through unchanged.
     */
    public void getList(String from, String to, int capacity, final int page) {
        TransportListBody body = new TransportListBody();
        body.setFrom(from);
        body.setTo(to);
        body.setType(capacity);
        body.setPage(page);

        // Cancelling first stops an earlier, slower page from overwriting the list after a newer
        // request.
        Subscription subscription = subscriptionMap.get("/Logistics");
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().getTransportList(
                getParamsMap(),
                setParams("Lists", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<TransportListModel>() {
                    @Override
                    public void onNext(TransportListModel model) {
                        // Nulling the key before handling means the next getList finds no live
                        // request to cancel.
                        TransportListPresenter.this.subscriptionMap.put("/Logistics", null);
                        // page above 1 picks the load-more pair and any other page the refresh
                        // pair: page 2 invalid gives loadmoreError, page 1 valid gives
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
        subscriptionMap.put("/Logistics", subscription);
    }

}
