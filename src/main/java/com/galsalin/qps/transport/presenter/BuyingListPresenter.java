/*
 * Fetches pages of buying entries filtered by keyword and type, and routes each response to
 * refresh or load-more callbacks on the view. Each getList call cancels an unfinished list request
 * held under the "/Buying" key, so only the latest request can report back.
 */
package com.galsalin.qps.transport.presenter;

import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.transport.model.BuyingListModel;
import com.galsalin.qps.transport.postjson.BuyingListBody;
import com.galsalin.qps.transport.view.BuyingListView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuyingListPresenter extends BasePresenter<BuyingListView> {
    BuyingListView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(BuyingListView view) {
        this.view = view;

    }

    /**
     * brand is sent as the keyword and issued as the type; page also decides which view callback
     * receives the result.
     */
    public void getList(String brand, int issued, final int page) {
        BuyingListBody body = new BuyingListBody();
        body.setKeyword(brand);
        body.setType(issued);
        body.setPage(page);

        // Cancelling the pending request first keeps a slow earlier page from arriving after a
        // newer one.
        Subscription subscription = subscriptionMap.get("/Buying");
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().getBuyingList(
                getParamsMap(),
                setParams("Lists", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<BuyingListModel>() {
                    @Override
                    public void onNext(BuyingListModel model) {
                        // Clearing the key first means a later getList will not try to cancel this
                        // finished request.
                        BuyingListPresenter.this.subscriptionMap.put("/Buying", null);
                        // page above 1 means load-more and any other page a refresh: page 2 with
                        // an invalid model calls loadmoreError, page 1 with a valid one calls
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
        subscriptionMap.put("/Buying", subscription);
    }

}
