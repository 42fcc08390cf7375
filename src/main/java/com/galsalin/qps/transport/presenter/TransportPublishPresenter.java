/*
 * Drives the transport publish form: it loads the area list, uploads chosen images and submits the
 * finished entry. Each request has its own subscriptionMap key ("/area", "/album", "/Logistics"),
 * so repeating one cancels only that request if it is unfinished. Results reach the view on the
 * main thread, through getArea, uploadSuccess or publishSuccess, only when isValid accepts them.
 * The view must be attached and be a BaseFragment before any call, since every method casts it to
 * reach the HTTP server.
 */
package com.galsalin.qps.transport.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.transport.postjson.PublishTransportBody;
import com.galsalin.qps.transport.view.TransportPublishView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransportPublishPresenter extends BasePresenter<TransportPublishView> {
    /**
     * Read by callbacks at delivery time; after detachView it is null when passed to isValid.
     */
    TransportPublishView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(TransportPublishView view) {
        this.view = view;

    }

    public void getArea() {
        // The GetAreaList action is sent with an empty data string; no request body object is
        // built.
        Subscription subscription = subscriptionMap.get("/area");
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().getArea(
                getParamsMap(),
                setParams("GetAreaList", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<InfoArea>() {
                    @Override
                    public void onNext(InfoArea model) {
                        TransportPublishPresenter.this.subscriptionMap.put("/area", null);
                        if (isValid(view, model)) {
                            view.getArea(model);

                        }
                    }
                });
        subscriptionMap.put("/area", subscription);
    }

    public void uploadImage(List<String> paths) {

        // A new upload while one is pending unsubscribes the old one, so only the latest set of
        // paths reports uploadSuccess.
        Subscription subscription = subscriptionMap.get("/album");
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Unlike the other calls, the request body comes from uploadImageBody with the paths and
        // the tag "logistics" rather than from setParams.
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().upload(
                getParamsMap(),
                uploadImageBody(paths, "logistics")
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UploadModel>() {
                    @Override
                    public void onNext(UploadModel model) {
                        // Clearing "/album" marks the upload finished so a later upload does not
                        // try to cancel it.
                        TransportPublishPresenter.this.subscriptionMap.put("/album", null);
                        if (isValid(view, model)) {
                            view.uploadSuccess(model);

                        }
                    }
                });
        subscriptionMap.put("/album", subscription);

    }

    /**
     * capacity becomes the body's type and decides whether stops are sent; price goes into the
     * effective field and images into attachment_id.
     */
    public void publish(int capacity, String title, String time, String from, String to, ArrayList<String> stops, int price, ArrayList<String> images, String intro) {
        PublishTransportBody body = new PublishTransportBody();
        // Requires a non-null session with a body; otherwise this throws before any request is
        // sent.
        body.setSession(MyApplication.getSession().body.session);
        body.setTitle(title);
        body.setType(capacity);
        body.setGo_date(time);
        body.setFrom(from);
        body.setTo(to);
        // Stops are set only when capacity is 1; for capacity 2, say, this method never sets via
        // and the stops list is ignored.
        if (capacity == 1) {
            body.setVia(stops);
        }
        body.setEffective(price);
        body.setAttachment_id(images);
        body.setIntro(intro);

        // A second publish before the first returns cancels the first, so only the latest
        // submission can reach publishSuccess.
        Subscription subscription = subscriptionMap.get("/Logistics");
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().publishTransport(
                getParamsMap(),
                setParams("Publish", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        TransportPublishPresenter.this.subscriptionMap.put("/Logistics", null);
                        if (isValid(view, model)) {
                            // publishSuccess receives no data; the server's BaseModel only gates
                            // whether it is called.
                            view.publishSuccess();

                        }
                    }
                });
        subscriptionMap.put("/Logistics", subscription);
    }

}
