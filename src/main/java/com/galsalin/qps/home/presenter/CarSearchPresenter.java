/*
 * Runs a paged car search for a CarSearchView. getCarList packs the page, keyword and type into a
 * FindBody and serializes it to JSON with gson. It sends the request through the application's
 * HTTP server on the io scheduler and hands the CarListModel to the view on the Android main
 * thread. The pending request is kept under the "/Common" key of the inherited subscriptionMap, so
 * a new search cancels an unfinished one, and the page number picks the refresh or load-more
 * callbacks.
 */
package com.galsalin.qps.home.presenter;

import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.home.postjson.FindBody;
import com.galsalin.qps.home.view.CarSearchView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description:车辆搜索
 */

public class CarSearchPresenter extends BasePresenter<CarSearchView>{

    /**
     * Set by attachView and nulled by detachView, so a reply that arrives after detach sees a null
     * view.
     */
    CarSearchView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(CarSearchView carSearchView) {
        this.view = carSearchView;
    }

    /**
     * The attached view must be a BaseFragment, because the cast below reaches the HTTP server
     * through it; any other view type throws ClassCastException.
     */
    public void getCarList(final int page, String key_word, String type){
        FindBody body = new FindBody();
        body.setPage(page);
        body.setType(type);
        body.setKey_word(key_word);

        // Unsubscribing an unfinished earlier search means only the latest request reports back,
        // e.g. a reply for an old keyword is dropped once a new search starts.
        Subscription subscription = subscriptionMap.get("/Common");
        if (subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment)view).getApplicationContext().getHttpServer()
                .findCar(getParamsMap(), setParams("Search",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<CarListModel>() {
                    @Override
                    public void onNext(CarListModel carListModel) {
                        // The entry is cleared first, so the next call finds null and skips the
                        // unsubscribe step.
                        subscriptionMap.put("/Common",null);
                        if (! isValid(view,carListModel)){
                            // Rejected replies still reach the view: page 2 or higher goes to
                            // loadmoreError, page 1 or 0 goes to refreshError.
                            if (page > 1){
                                view.loadmoreError(carListModel);
                            }else {
                                view.refreshError(carListModel);
                            }
                            return;
                        }

                        if (page > 1){
                            view.loadmoreSuccess(carListModel);
                        }else {
                            view.refreshSuccess(carListModel);
                        }
                    }
                });
        subscriptionMap.put("/Common",subscription);
    }
}
