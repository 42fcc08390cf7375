/*
 * Sends one VIN lookup with the current session and passes a valid result to the attached
 * VinSearchView on the main thread. It reaches the HTTP server through the application instance
 * rather than the view, so the view does not have to be a BaseFragment.
 */
package com.galsalin.qps.search.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.search.model.VinSearchModel;
import com.galsalin.qps.search.postjson.VinSearchBodyJson;
import com.galsalin.qps.search.view.VinSearchView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VinSearchPresenter extends  BasePresenter<VinSearchView> {

    /**
     * Set by attachView and cleared by detachView; the callback uses it only after passing it to
     * isValid together with the model.
     */
    VinSearchView vinSearchView;
    @Override
    protected void detachView() {
        super.detachView();
        vinSearchView=null;
    }

    @Override
    public void attachView(VinSearchView view) {
        vinSearchView = view;
    }

    /**
     * 根据车架号查询
     */
    public void vinSearch(String car_vin){
        VinSearchBodyJson bodyJson = new VinSearchBodyJson();
        bodyJson.setCar_vin(car_vin);
        bodyJson.setSession(MyApplication.getSession().body.session);

        // Cancel any earlier lookup that is still running, so rapid repeated searches deliver only
        // the last response.
        Subscription subscription = subscriptionMap.get("/search");
        if(subscription != null && !subscription.isUnsubscribed() )
            subscription.unsubscribe();
        subscription = MyApplication.getInstances().getHttpServer()
                .vinSearch(getParamsMap(), setParams("CarVin", gson.toJson(bodyJson)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<VinSearchModel>() {
                    @Override
                    public void onNext(VinSearchModel model) {
                        // Emptying the slot on delivery stops the next call from unsubscribing a
                        // request that has already completed.
                        subscriptionMap.put("/search", null);
                        if(isValid(vinSearchView,model))
                            vinSearchView.searchSuccess(model);
                    }
        });
        subscriptionMap.put("/search", subscription);
    }



}
