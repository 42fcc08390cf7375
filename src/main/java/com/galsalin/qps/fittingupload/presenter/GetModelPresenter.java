/*
 * Fetches the list of models under a given series id and passes it to the attached view once
 * isValid accepts it. Any earlier model request still in flight under the shared category key is
 * cancelled first. The request runs on an IO thread and the result arrives on the main thread.
 */
package com.galsalin.qps.fittingupload.presenter;

import com.galsalin.qps.fittingupload.model.GetModelModel;
import com.galsalin.qps.fittingupload.view.GetModelView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.postjson.GetBrandBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetModelPresenter extends BasePresenter<GetModelView> {

    GetModelView view;

    @Override
    public void attachView(GetModelView view) {
        this.view = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    public void getModel(String id) {

        GetBrandBody body = new GetBrandBody();
        body.setType("model");
        // Prefixes the id with a literal zero, so id 15 is sent as parent_id 015.
        body.setParent_id("0"+id);

        Subscription subscription = subscriptionMap.get("/category");
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();

        // The view must be a BaseFragment for this cast to succeed, because the HTTP server is
        // reached through its application.
        subscription = ((BaseFragment)view).getApplicationContext().getHttpServer().getModel(getParamsMap(), setParams("GetCategoryList", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GetModelModel>() {
                    @Override
                    public void onNext(GetModelModel model) {
                        subscriptionMap.put("/category",null);
                        if (isValid(view, model))
                            view.getModelSuccess(model);
                    }
                });
        // Stored so that the next getModel call can cancel it if it has not finished.
        subscriptionMap.put("/category", subscription);
    }
}
