/*
 * Presenter that pages through the user's attention list of cars and hands each page to a
 * CarStarView. getCarList builds a StarBody from the session and the page number. It cancels any
 * unfinished request under the "/account" key, fetches on the io scheduler and delivers the result
 * on the main thread.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.user.postjson.StarBody;
import com.galsalin.qps.user.view.CarStarView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AttentionPresenter extends BasePresenter<CarStarView> {

    CarStarView view;

    @Override
    protected void detachView() {
        super.detachView();
        this.view = null;
    }

    @Override
    public void attachView(CarStarView view) {
        this.view = view;
    }

    public void getCarList(final int page) {
        StarBody body = new StarBody();
        body.setSession(MyApplication.getSession().body.session);
        // Only the session and page are set here; the StarBody type is left unset.
        body.setPage(page);

        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // The view is cast to BaseFragment to reach the HTTP server. So this must be called while
        // attached, with a view that is a BaseFragment.
        subscription = ((BaseFragment)view).getApplicationContext()
                .getHttpServer()
                .getAttentionCar(getParamsMap(), setParams("MyAttention", gson.toJson(body)))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<CarListModel>() {
                    @Override
                    public void onNext(CarListModel model) {
                        // Clearing the key marks the request as finished, so the next call skips
                        // the unsubscribe.
                        subscriptionMap.put("/account", null);
                        // A page above 1 goes to the load-more callbacks and any other page goes
                        // to refresh. For example, page 2 with a rejected model calls
                        // loadmoreError, and page 1 with an accepted one calls refreshSuccess.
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
        subscriptionMap.put("/account",subscription);
    }
}
