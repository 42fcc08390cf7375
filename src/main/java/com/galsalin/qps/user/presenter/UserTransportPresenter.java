/*
 * Lists a user's transport entries page by page and deletes entries for an attached
 * UserTransportView. Each request sends a JSON body carrying the current session through the
 * application's HTTP server, runs on an IO thread and reports back on the Android main thread.
 * getList and delete share one subscription slot keyed "/Logistics", so starting either one
 * cancels whichever of the two is still pending. attachView must run before any request, because
 * the view is cast to BaseFragment to reach the HTTP server.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.transport.model.TransportListModel;
import com.galsalin.qps.transport.postjson.TransportListBody;
import com.galsalin.qps.user.postjson.DeleteBody;
import com.galsalin.qps.user.view.UserTransportView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserTransportPresenter extends BasePresenter<UserTransportView> {
    /**
     * Set only by attachView and cleared by detachView; each response callback reads this field to
     * reach the screen.
     */
    UserTransportView view;

    @Override
    protected void detachView() {
        super.detachView();

        view = null;
    }

    @Override
    public void attachView(UserTransportView view) {
        this.view = view;
    }

    /**
     * Page numbers above 1 count as load-more and anything else as a refresh. For example, page 2
     * failing reaches loadmoreError, while page 1 failing reaches refreshError.
     */
    public void getList(int type, final int page) {
        TransportListBody body = new TransportListBody();
        body.setType(type);
        body.setPage(page);
        body.setSession(MyApplication.getSession().body.session);

        Subscription subscription = subscriptionMap.get("/Logistics");

        // Cancels a still-running list or delete request so that an older response cannot reach
        // the view after a newer request has started.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer()
                .getTransportList(getParamsMap(), setParams("Lists", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<TransportListModel>() {
                    @Override
                    public void onNext(TransportListModel model) {
                        // Empties the shared slot once a response arrives, so the next call finds
                        // nothing to cancel.
                        subscriptionMap.put("/Logistics", null);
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

    /**
     * Sends the entry id with the session; the view hears back only when isValid accepts the
     * response.
     */
    public void delete(int id) {
        DeleteBody body = new DeleteBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setId(id);

        Subscription subscription = subscriptionMap.get("/Logistics");

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer()
                .transportDelete(getParamsMap(), setParams("Delete", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/Logistics", null);
                        if (isValid(view, model)) {
                            view.deleteSuccess();
                        }
                    }
                });
        subscriptionMap.put("/Logistics", subscription);
    }
}
