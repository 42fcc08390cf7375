/*
 * Presenter that pages through the user's starred products and passes each page to a CarStarView.
 * getCarList sends a StarBody with the session, page and type "product". It first cancels any
 * unfinished request under the "/favorite" key, fetches on io and delivers on the main thread. The
 * callback chosen depends on the page number and on whether isValid accepts the response.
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

public class CarStarPresenter  extends BasePresenter<CarStarView>{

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

    public void getCarList(final int page){
        StarBody body = new StarBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setPage(page);
        // The type "product" separates this request from the auction one, which also sends
        // "Lists".
        body.setType("product");

        Subscription subscription = subscriptionMap.get("/favorite");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // The cast requires the attached view to be a BaseFragment. If it is called after detach,
        // view is null and the call fails here.
        subscription = ((BaseFragment)view).getApplicationContext()
                .getHttpServer()
                .getStarCar(getParamsMap(), setParams("Lists", gson.toJson(body)))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<CarListModel>() {
                    @Override
                    public void onNext(CarListModel model) {
                        // Clearing the key first lets the next call skip cancelling a finished
                        // request.
                        subscriptionMap.put("/favorite", null);
                        // For example, page 2 with an accepted model calls loadmoreSuccess, while
                        // page 1 with a rejected one calls refreshError.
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
