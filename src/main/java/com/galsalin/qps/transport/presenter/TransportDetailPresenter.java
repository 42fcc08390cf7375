/*
 * Backs the transport detail screen with three independent requests: the entry's detail, a page of
 * its comments, and share content. Each uses its own subscriptionMap key ("/Logistics",
 * "/content", "/Common"), so repeating one request cancels only its own unfinished predecessor and
 * the three can run side by side. Results are delivered on the Android main thread and passed to
 * the view only when isValid accepts them. The view must be attached and be a BaseFragment before
 * any call, because each method casts it to reach the HTTP server.
 */
package com.galsalin.qps.transport.presenter;

import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.home.model.CommentListModel;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.home.postjson.ShareBody;
import com.galsalin.qps.transport.model.TransportDetailModel;
import com.galsalin.qps.transport.postjson.CommentListBody;
import com.galsalin.qps.transport.postjson.TransportDetailBody;
import com.galsalin.qps.transport.view.TransportDerailView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransportDetailPresenter extends BasePresenter<TransportDerailView> {
    /**
     * Read inside callbacks at delivery time; after detachView it is null when handed to isValid.
     */
    TransportDerailView view;


    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(TransportDerailView view) {
        this.view = view;

    }

    public void getDetail(int id) {
        TransportDetailBody body = new TransportDetailBody();
        // The id is serialized with gson and sent under the GetLogistics action; a valid reply
        // goes to view.getDetail.
        body.setId(id);

        Subscription subscription = subscriptionMap.get("/Logistics");
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().getTransportDetail(
                getParamsMap(),
                setParams("GetLogistics", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<TransportDetailModel>() {
                    @Override
                    public void onNext(TransportDetailModel model) {
                        // Clearing the slot before the validity check means a finished detail
                        // request is never cancelled by the next getDetail.
                        TransportDetailPresenter.this.subscriptionMap.put("/Logistics", null);
                        if (isValid(view, model)) {
                            view.getDetail(model);

                        }
                    }
                });
        subscriptionMap.put("/Logistics", subscription);
    }

    public void getComment(int id, final int page) {
        CommentListBody body = new CommentListBody();
        body.setRelation_id(id);
        // The MessageList call is shared with the buying detail screen; the type "logistics" and
        // the relation id are sent along with page unchanged.
        body.setType("logistics");
        body.setPage(page);

        // Only an older comment request is cancelled here; a detail load under "/Logistics" keeps
        // running.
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
                        TransportDetailPresenter.this.subscriptionMap.put("/content", null);
                        // page is not used in this callback, so every valid page goes straight to
                        // view.getComment and the view decides whether to append or replace.
                        if (isValid(view, model)) {
                            view.getComment(model);

                        }
                    }
                });
        subscriptionMap.put("/content", subscription);
    }

    public void share(int id) {
        ShareBody body = new ShareBody();
        // Share type is fixed at 7 for this screen; only the id varies between calls.
        body.setType(7);
        body.setId(id);
        // The "/Common" key is separate from detail and comments, so sharing does not cancel a
        // detail or comment load in flight.
        Subscription subscription = subscriptionMap.get("/Common");
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().getShareHtmlContent(
                getParamsMap(),
                setParams("Share", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<HtmlShareModel>() {
                    @Override
                    public void onNext(HtmlShareModel model) {
                        TransportDetailPresenter.this.subscriptionMap.put("/Common", null);
                        // A valid HtmlShareModel goes to getShareCarContent; an invalid one
                        // produces no view call here.
                        if (isValid(view, model)) {
                            view.getShareCarContent(model);
                        }
                    }
                });
        subscriptionMap.put("/Common", subscription);
    }
}
