/*
 * Runs the three network calls of the fitting upload screen: loading the area list, uploading
 * image files and publishing the fitting. Each call goes through the application's HTTP server,
 * runs on an IO thread and delivers on the main thread. The result reaches the attached view only
 * when isValid accepts it. Running subscriptions are kept in subscriptionMap under one key per
 * request, so a repeat call cancels the earlier one still in flight. attachView must run before
 * any request, because the view is cast to BaseFragment to reach the application.
 */
package com.galsalin.qps.fittingupload.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.fittingupload.postjson.PublishFittingBody;
import com.galsalin.qps.fittingupload.view.FittingUploadView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.share.info.InfoArea;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FittingUploadPresenter extends BasePresenter<FittingUploadView>{

    /**
     * Set by attachView and cleared by detachView; after detach, responses are passed to isValid
     * with a null view.
     */
    FittingUploadView view;

    @Override
    public void attachView(FittingUploadView view) {
        this.view = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    public void getArea() {

        // Cancels an area request that is still running, so only the newest response reaches the
        // view.
        Subscription subscription = subscriptionMap.get("/area");
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        subscription = ((BaseFragment)view).getApplicationContext().getHttpServer().getArea(getParamsMap(), setParams("GetAreaList", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<InfoArea>() {
                    @Override
                    public void onNext(InfoArea model) {
                        // Clears the stored entry once a response arrives, so the next call finds
                        // nothing to cancel.
                        subscriptionMap.put("/area",null);
                        if (isValid(view, model))
                            view.getArea(model);
                    }
                });
        subscriptionMap.put("/area", subscription);
    }

    public void uploadImage(List<String> urls) {
        Subscription subscription = subscriptionMap.get("/album");
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        // The base class builds the upload body from the local file paths, tagged with the
        // category string accessories.
        subscription = ((BaseFragment)view).getApplicationContext().getHttpServer().upload(getParamsMap(), uploadImageBody(urls,"accessories"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UploadModel>() {
                    @Override
                    public void onNext(UploadModel model) {
                        subscriptionMap.put("/album",null);
                        if (isValid(view, model))
                            view.uploadSuccess(model);
                    }
                });
        subscriptionMap.put("/album", subscription);
    }

    public void publishFitting(String oem,int accessories_attribute_id,String title,List<String> car_model_id,String area_id,String price,String stock,List<String> attachment_id,String intro) {

        // Reads the token from the application's current session, so a logged-in session must
        // exist before publishing.
        PublishFittingBody body = new PublishFittingBody(oem,MyApplication.getSession().body.session,accessories_attribute_id,title,car_model_id,area_id,price,stock,attachment_id,intro);

        Subscription subscription = subscriptionMap.get("/accessories");
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        // The body is serialized to JSON and sent as the parameter of the Publish action.
        subscription = ((BaseFragment)view).getApplicationContext().getHttpServer().publishFitting(getParamsMap(), setParams("Publish", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/accessories",null);
                        if (isValid(view, model))
                            view.publishSuccess();
                    }
                });
        subscriptionMap.put("/accessories", subscription);
    }

}
