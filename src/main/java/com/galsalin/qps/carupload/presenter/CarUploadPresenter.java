/*
 * Runs the car upload screen's three network calls: fetching the area list, uploading images and
 * publishing a listing. Each call first cancels any still-running request stored under its own key
 * in subscriptionMap ("/area", "/album", "/product"), so at most one request per key is live. It
 * then stores the new subscription under that key, and the key is reset to null once a result
 * arrives. Requests run on the io scheduler and results come back on the main thread, where they
 * reach the attached view only if isValid accepts them.
 */
package com.galsalin.qps.carupload.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.carupload.postjson.CarPublishBody;
import com.galsalin.qps.carupload.view.CarUploadView;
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

public class CarUploadPresenter extends BasePresenter<CarUploadView> {

    /**
     * The presenter's own reference to the screen. attachView sets it, detachView clears it, and
     * the response handlers read it when results arrive.
     */
    CarUploadView view;

    @Override
    public void attachView(CarUploadView view) {
        this.view = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        // Cleared here, so a response that arrives after detach passes null to isValid.
        view = null;
    }


    public void getArea() {

        Subscription oldSub = subscriptionMap.get("/area");
        if (oldSub != null && !oldSub.isUnsubscribed()) {
            oldSub.unsubscribe();
        }

        // The view must be a BaseFragment, because its application context supplies the HTTP
        // service; any other view type fails this cast before a request is made.
        Subscription subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().getArea(getParamsMap(), setParams("GetAreaList",""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<InfoArea>() {

                    @Override
                    public void onNext(InfoArea model) {
                        // Clearing the key on arrival records that no area request is pending
                        // before the view is called.
                        subscriptionMap.put("/area", null);
                        if(isValid(view, model)) {
                            view.getArea(model);
                        }
                    }
                });
        subscriptionMap.put("/area", subscription);
    }

    public void uploadImage(List<String> urls) {

        Subscription oldSub = subscriptionMap.get("/album");
        if (oldSub != null && !oldSub.isUnsubscribed()) {
            oldSub.unsubscribe();
        }

        // The upload body is built from the local file paths, with "product" as its second
        // argument.
        Subscription subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().upload(getParamsMap(), uploadImageBody(urls, "product"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UploadModel>() {

                    @Override
                    public void onNext(UploadModel model) {
                        subscriptionMap.put("/album", null);
                        if (isValid(view, model)) {
                            view.uploadSuccess(model);
                        }
                    }
                });
        subscriptionMap.put("/album", subscription);
    }

    public void publish(String car_model_id,String title,String product_type_id,String price,String on_card_date,
                        String area_id,String area_id2,String config,String driver_type,String part,
                        String car_type_id,String intro,List<String> attachment_id) {
        CarPublishBody body = new CarPublishBody();
        body.setCar_model_id(car_model_id);
        body.setTitle(title);
        body.setProduct_type_id(product_type_id);
        body.setPrice(price);
        body.setOn_card_date(on_card_date);
        body.setArea_id(area_id);
        body.setArea_id2(area_id2);
        body.setConfig(config);
        body.setDriver_type(driver_type);
        body.setPart(part);
        body.setCar_type_id(car_type_id);
        body.setIntro(intro);
        body.setAttachment_id(attachment_id);
        // The session comes from the stored login. getSession() must return a value here, or this
        // line throws before any request starts.
        body.setSession(MyApplication.getSession().body.session);

        Subscription oldSub = subscriptionMap.get("/product");
        if (oldSub != null && !oldSub.isUnsubscribed()) {
            oldSub.unsubscribe();
        }

        // The whole body travels as one JSON string inside the "Publish" parameters.
        Subscription subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().publishCar(getParamsMap(), setParams("Publish", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/product", null);
                        if (isValid(view, model)) {
                            view.publishSuccess();
                        }
                    }
                });
        subscriptionMap.put("/product", subscription);
    }
}
