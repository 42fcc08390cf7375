/*
 * Drives an after-sales detail screen. It loads a refund record, performs order operations,
 * uploads an image, submits shipping info and fetches reasons, each as an HTTP call built from the
 * current session. Each call does its work on the io scheduler, delivers on the Android main
 * thread, and forwards the model to the view only when isValid(view, model) accepts it. Pending
 * requests are kept in subscriptionMap under a key, and starting a request cancels any unfinished
 * one under the same key. getDetail, modifyOrder, fillLogistics and getReason all share "/order",
 * so each aborts whichever of the others is still running.
 */
package com.galsalin.qps.buyers.presenter;

import android.text.TextUtils;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.business.postjson.FillLogisticsBody;
import com.galsalin.qps.buyers.model.AfterSalesDetailModel;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.buyers.model.RefundReasonModel;
import com.galsalin.qps.buyers.postjson.AfterSalesDetailBody;
import com.galsalin.qps.buyers.postjson.ModifyOrderBody;
import com.galsalin.qps.buyers.view.AfterSalesDetailView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.model.UploadModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AfterSalesDetailPresenter extends BasePresenter<AfterSalesDetailView> {
    /**
     * Set by attachView and cleared in detachView, so a response that arrives after detach reaches
     * isValid with a null view.
     */
    AfterSalesDetailView view;

    @Override
    protected void detachView() {
        super.detachView();
        this.view = null;
    }

    @Override
    public void attachView(AfterSalesDetailView view) {
        this.view = view;
    }

    public void getDetail(String type, int id) {
        AfterSalesDetailBody body = new AfterSalesDetailBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setOrder_refund_id(id);
        body.setType(type);

        // Cancels any unfinished request under this key so that only the newest response reaches
        // the view.
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = MyApplication.getInstances().getHttpServer().getAfterSalesDetail(getParamsMap(), setParams("Getorderrefund", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AfterSalesDetailModel>() {
                    @Override
                    public void onNext(AfterSalesDetailModel model) {
                        // The request has completed, so its slot is cleared before the view is
                        // notified.
                        subscriptionMap.put("/order", null);
                        if (isValid(view, model)) {
                            view.getDetail(model);
                        }
                    }
                });
        // Stored after subscribing so that the next call on this key can cancel it.
        subscriptionMap.put("/order", subscription);
    }


    public void modifyOrder(String type, int order_id, String reason) {
        ModifyOrderBody body = new ModifyOrderBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setOrder_id(order_id);
        body.setType(type);
        // A null or empty reason leaves the reason unset in the body instead of sending an empty
        // value.
        if (!TextUtils.isEmpty(reason)) {
            body.setReason(reason);
        }

        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = MyApplication.getInstances().getHttpServer().modifyOrder(getParamsMap(), setParams("Operate", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ModifyModel>() {
                    @Override
                    public void onNext(ModifyModel model) {
                        subscriptionMap.put("/order", null);
                        if (isValid(view, model)) {
                            view.modifyOrder(model);
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);
    }


    /**
     * Uploads a single image path under the "logistics3" tag. It uses the "/album" key, so it
     * neither cancels an "/order" request nor is cancelled by one.
     */
    public void uploadHeadImage(String url) {
        List<String> urls = new ArrayList<>();
        urls.add(url);

        Subscription subscription = subscriptionMap.get("/album");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // The attached view must be a BaseFragment, because the HTTP server is reached through its
        // application context here; any other view type fails this cast.
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().upload(getParamsMap(), uploadImageBody(urls, "logistics3"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UploadModel>() {
                    @Override
                    public void onNext(UploadModel model) {
                        subscriptionMap.put("/album", null);
                        if (isValid(view, model)) {
                            view.upLoadImg(model);
                        }
                    }
                });
        subscriptionMap.put("/album", subscription);
    }

    public void fillLogistics(int order_id, List<String> attachment_id) {
        FillLogisticsBody body = new FillLogisticsBody();
        body.setSession(MyApplication.getSession().body.session);
        // The type is fixed at 2 for every call from this method, and only the order id and
        // attachment ids vary.
        body.setType(2);
        body.setId(order_id);
        body.setAttachment_id(attachment_id);

        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = MyApplication.getInstances().getHttpServer().fillLogistics(getParamsMap(), setParams("Setshipinfo", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/order", null);
                        if (isValid(view, model)) {
                            view.update(model);
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);
    }


    public void getReason() {
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Sends an empty params string with no session body, unlike the other requests in this
        // presenter.
        subscription = MyApplication.getInstances().getHttpServer().getRefuseReason(getParamsMap(), setParams("Refusereason", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<RefundReasonModel>() {
                    @Override
                    public void onNext(RefundReasonModel model) {
                        subscriptionMap.put("/order", null);
                        if (isValid(view, model)) {
                            view.getReason(model);
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);
    }
}
