/*
 * Backs the screen for entering shipment details. It loads the list of express carriers, uploads
 * attachment images, submits the shipping info and sends order modifications, each passing valid
 * replies to the attached FillLogisticsView. Requests are tracked in subscriptionMap under three
 * keys: "/express" for the carrier list, "/album" for uploads, and "/order", which fillLogistics
 * and modifyOrder share, so those two cancel each other when they overlap. Each call runs on the
 * io scheduler and delivers its reply on the Android main thread.
 */
package com.galsalin.qps.business.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.business.model.LogisticsListModel;
import com.galsalin.qps.business.postjson.FillLogisticsBody;
import com.galsalin.qps.business.view.FillLogisticsView;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.buyers.postjson.ModifyOrderBody;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.model.UploadModel;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FillLogisticsPresenter extends BasePresenter<FillLogisticsView> {
    /**
     * Assigned in attachView and set to null in detachView. Besides receiving results, uploadImage
     * casts it to BaseFragment to reach the application's HTTP server.
     */
    FillLogisticsView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(FillLogisticsView view) {
        this.view = view;
    }

    //获取快递列表
    public void getList() {
        Subscription subscription = subscriptionMap.get("/express");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // The carrier list request passes "Lists" with an empty string as its data, so no session
        // or other field is sent with it.
        subscription = MyApplication.getInstances().getHttpServer().getLogisticsList(getParamsMap(),
                setParams("Lists", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<LogisticsListModel>() {
                    @Override
                    public void onNext(LogisticsListModel model) {
                        subscriptionMap.put("/express", null);
                        if (FillLogisticsPresenter.this.isValid(view, model)) {
                            view.getList(model);
                        }
                    }
                });
        subscriptionMap.put("/express", subscription);
    }

    //填写物流信息
    public void fillLogistics(int order_id, int express_id, String express_name, String no, String phone, String remark, List<String> attachment_id) {
        FillLogisticsBody body = new FillLogisticsBody();
        body.setSession(MyApplication.getSession().body.session);
        // The type is always 1 here, and the order id goes into the body's id field.
        body.setType(1);
        body.setId(order_id);
        body.setExpress_id(express_id);
        body.setExpress_name(express_name);
        body.setNo(no);
        body.setPhone(phone);
        body.setRemark(remark);
        body.setAttachment_id(attachment_id);
        // Shares the "/order" key with modifyOrder, so submitting shipping info cancels an
        // unfinished modification, and a later modification cancels an unfinished submission.
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = MyApplication.getInstances().getHttpServer().fillLogistics(getParamsMap(),
                setParams("Setshipinfo", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        // Valid replies reach view.update; invalid ones are dropped by this
                        // callback.
                        subscriptionMap.put("/order", null);
                        if (FillLogisticsPresenter.this.isValid(view, model)) {
                            view.update(model);
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);
    }

    //图片上传
    public void uploadImage(List<String> urls) {
        Subscription subscription = subscriptionMap.get("/album");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Unlike the other requests, this one reaches the server through the view cast to
        // BaseFragment. The attached view must therefore be a BaseFragment, or the cast throws
        // ClassCastException; a null view after detach throws NullPointerException.
        // uploadImageBody packs the URLs together with the "logistics2" label.
        subscription = ((BaseFragment)
                view).getApplicationContext().getHttpServer().upload(getParamsMap(),
                uploadImageBody(urls, "logistics2"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UploadModel>() {
                    @Override
                    public void onNext(UploadModel model) {
                        subscriptionMap.put("/album", null);
                        if (FillLogisticsPresenter.this.isValid(view, model)) {
                            view.uploadSuccess(model);
                        }
                    }
                });
        subscriptionMap.put("/album", subscription);
    }

    //修改订单
    public void modifyOrder(String type, int order_id) {
        // Unlike the modifyOrder methods of the order list and detail presenters, no price is set,
        // so only session, order id and type are filled in.
        ModifyOrderBody body = new ModifyOrderBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setOrder_id(order_id);
        body.setType(type);
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = MyApplication.getInstances().getHttpServer().modifyOrder(getParamsMap(),
                setParams("Operate", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ModifyModel>() {
                    @Override
                    public void onNext(ModifyModel model) {
                        // Resetting the entry lets the next "/order" request skip the unsubscribe
                        // step; only valid replies reach view.modifyOrder.
                        subscriptionMap.put("/order", null);
                        if (FillLogisticsPresenter.this.isValid(view, model)) {
                            view.modifyOrder(model);
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);
    }
}
