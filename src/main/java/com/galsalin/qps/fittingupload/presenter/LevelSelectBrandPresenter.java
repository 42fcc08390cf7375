/*
 * Loads the brand list, and then the series under a chosen brand, for a two-level picker. Each
 * result goes to the attached view on the main thread after an isValid check. Both requests share
 * the category key in subscriptionMap, so starting one cancels the other if it is still running.
 */
package com.galsalin.qps.fittingupload.presenter;

import com.galsalin.qps.fittingupload.model.GetSeriesModel;
import com.galsalin.qps.fittingupload.view.LevelSelectBrandView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.login.postjson.GetBrandBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LevelSelectBrandPresenter extends BasePresenter<LevelSelectBrandView>{

    LevelSelectBrandView view;

    @Override
    public void attachView(LevelSelectBrandView view) {
        this.view = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    public void getBrand() {

        GetBrandBody body = new GetBrandBody();
        body.setType("brand");
        // Brands sit at the top level, so the parent id is the string 0.
        body.setParent_id("0");

        // This is the same key getSeries uses, so a brand request cancels a pending series
        // request, and the other way round.
        Subscription subscription = subscriptionMap.get("/category");
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        subscription = ((BaseFragment)view).getApplicationContext().getHttpServer().getBrand(getParamsMap(), setParams("GetCategoryList", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GetBrandModel>() {
                    @Override
                    public void onNext(GetBrandModel model) {
                        subscriptionMap.put("/category",null);
                        if (isValid(view, model))
                            view.getBrandSuccess(model);
                    }
                });
        subscriptionMap.put("/category", subscription);
    }

    public void getSeries(String id) {
        GetBrandBody body = new GetBrandBody();
        body.setType("series");
        // The parent id is the brand id with a leading zero, so 7 becomes 07, the same form
        // getModel uses.
        body.setParent_id("0"+id);

        Subscription subscription = subscriptionMap.get("/category");
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        subscription = ((BaseFragment)view).getApplicationContext().getHttpServer().getSeries(getParamsMap(), setParams("GetCategoryList", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GetSeriesModel>() {
                    @Override
                    public void onNext(GetSeriesModel model) {
                        // Clearing the entry here leaves nothing for the next brand or series call
                        // to cancel.
                        subscriptionMap.put("/category",null);
                        if (isValid(view, model))
                            view.getSeriesSuccess(model);
                    }
                });
        subscriptionMap.put("/category", subscription);
    }
}
