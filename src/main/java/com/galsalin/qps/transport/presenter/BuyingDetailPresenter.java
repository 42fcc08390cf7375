/*
 * Loads a buying entry's detail and pages of its comments for an attached view, and hands each
 * result back on the Android main thread. Both methods build a body, serialize it with gson into
 * setParams under an action name, cancel any unfinished call stored under the same subscriptionMap
 * key, run the request on the io scheduler, and store the new Subscription under that key. Detail
 * uses "/Buying" and comments use "/content", so a new detail call cancels only an older detail
 * call. attachView must run first with a view that is a BaseFragment, because every call casts it
 * to reach the HTTP server.
 */
package com.galsalin.qps.transport.presenter;

import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.home.model.CommentListModel;
import com.galsalin.qps.transport.model.BuyingDetailModel;
import com.galsalin.qps.transport.postjson.CommentListBody;
import com.galsalin.qps.transport.postjson.TransportDetailBody;
import com.galsalin.qps.transport.view.BuyingDerailView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuyingDetailPresenter extends BasePresenter<BuyingDerailView> {
    /**
     * Set by attachView and cleared by detachView; callbacks read it when the response arrives,
     * not when the request was made.
     */
    BuyingDerailView view;


    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(BuyingDerailView view) {
        this.view = view;

    }
    public void getDetail(int id) {
        // The id is wrapped in a TransportDetailBody and sent as the GetBuying action.
        TransportDetailBody body = new TransportDetailBody();
        body.setId(id);

        Subscription subscription = subscriptionMap.get("/Buying");
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().getBuyingDetail(
                getParamsMap(),
                setParams("GetBuying", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BuyingDetailModel>() {
                    @Override
                    public void onNext(BuyingDetailModel model) {
                        // Clearing the slot marks the request finished, so the next getDetail
                        // finds nothing to cancel.
                        BuyingDetailPresenter.this.subscriptionMap.put("/Buying", null);
                        // Only a model that isValid accepts for the current view reaches
                        // view.getDetail; otherwise nothing more happens in this callback.
                        if (isValid(view, model)) {
                            view.getDetail(model);
                        }
                    }
                });
        // Storing the handle lets the next getDetail cancel this request if it is still running.
        subscriptionMap.put("/Buying", subscription);
    }
    public void getComment(int id, final int page) {
        CommentListBody body = new CommentListBody();
        body.setRelation_id(id);
        // The MessageList call also serves the transport detail screen; here the type is fixed to
        // "buying" and page is passed through unchanged.
        body.setType("buying");
        body.setPage(page);

        Subscription subscription = subscriptionMap.get("/content");
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().getTransportComment(
                getParamsMap(),
                setParams("MessageList", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<CommentListModel>() {
                    @Override
                    public void onNext(CommentListModel model) {
                        BuyingDetailPresenter.this.subscriptionMap.put("/content", null);
                        if (isValid(view, model)) {
                            // page is not checked here, so every valid page goes to
                            // view.getComment and appending or replacing is left to the view.
                            view.getComment(model);

                        }
                    }
                });
        subscriptionMap.put("/content", subscription);
    }

}
