/*
 * Issues the splash screen's startup HTTP requests through RxJava, running each call on the IO
 * scheduler and delivering its result on the main thread to the attached SplashView. Every request
 * follows one pattern in the inherited subscriptionMap: cancel a still-active subscription under
 * its key, subscribe anew, store the new subscription, and reset the key to null once a response
 * arrives. Each response passes through isValid to choose the view's success or error callback.
 * The view then decides which request comes next.
 */
package com.galsalin.qps;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseActivity;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.login.postjson.GetBrandBody;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.share.info.InfoPay;
import com.galsalin.qps.share.info.UpdateModel;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<SplashView> {
    /**
     * This is the presenter's own reference to the view, set by attachView and cleared by
     * detachView. Request methods cast it to BaseActivity, so the attached view has to be an
     * activity of that type.
     */
    SplashView view;

    @Override
    protected void detachView() {
        super.detachView();
        this.view = null;
    }

    @Override
    public void attachView(SplashView baseView) {
        this.view = baseView;
    }

    public void getUserInfo() {
        // Keyed by /account. The payload is JSON built by concatenating the stored session token
        // into a session field.
        Subscription sub = subscriptionMap.get("/account"
        );
        // Cancelling a still-running call under the same key means a repeated call cannot deliver
        // two responses to the view.
        if (sub != null && !sub.isUnsubscribed()) sub.unsubscribe();
        sub = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .getUserInfo(getParamsMap(), setParams("UserInformation",
                        "{\"session\":\"" + MyApplication.getSession().body.session + "\"}"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AccountModel>() {
                    @Override
                    public void onNext(AccountModel model) {
                        // The key is reset before dispatching to mark the request finished, so the
                        // next call finds nothing to cancel.
                        subscriptionMap.put("/account"
                                , null);
                        if (!isValid(view, model)) {
                            view.getUserInfoError(model);
                        } else {
                            view.getUserInfoSuccess(model);
                        }

                    }


                });
        // Responses are posted to the main thread, so when this method runs on the main thread,
        // onNext's null reset lands after this put.
        subscriptionMap.put("/account", sub);
    }

        public void getBrand() {
        GetBrandBody body = new GetBrandBody();
        // The GetCategoryList payload is this body, with parent_id "0" and type "brand",
        // serialized to JSON by gson.
        body.setParent_id("0");
        body.setType("brand");
        Subscription sub = subscriptionMap.get("/category"
        );
        if (sub != null && !sub.isUnsubscribed()) sub.unsubscribe();
        sub = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .getBrand(getParamsMap(), setParams("GetCategoryList",
                        gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GetBrandModel>() {
                    @Override
                    public void onNext(GetBrandModel model) {
                        subscriptionMap.put("/category"
                                , null);
                        if (!isValid(view, model)) {
                            // A rejected response also clears any brand list cached in
                            // MyApplication, so later readers see null rather than an older list.
                            MyApplication.brandModel = null;
                            view.getBrandError(model);
                        } else {
                            view.getBrand(model);
                        }
                    }


                });
        subscriptionMap.put("/category", sub);
    }

    public void getArea() {
        // Same cancel, subscribe, store and reset pattern as the other requests, keyed by /area
        // for the GetAreaList call.
        Subscription sub = subscriptionMap.get("/area"
        );
        if (sub != null && !sub.isUnsubscribed()) sub.unsubscribe();
        sub = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .getArea(getParamsMap(), setParams("GetAreaList",
                        ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<InfoArea>() {
                    @Override
                    public void onNext(InfoArea model) {
                        subscriptionMap.put("/area"
                                , null);
                        if (!isValid(view, model)) {
                            view.getAreaError(model);
                        } else {
                            view.getArea(model);
                        }
                    }


                });
        subscriptionMap.put("/area", sub);
    }

    public void getPayInfo() {
        // Keyed by /Cache although the call is GetSystem. The key only has to be distinct per
        // request type within subscriptionMap.
        Subscription sub = subscriptionMap.get("/Cache"
        );
        if (sub != null && !sub.isUnsubscribed()) sub.unsubscribe();
        sub = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .getPayInfo(getParamsMap(), setParams("GetSystem",
                        ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<InfoPay>() {
                    @Override
                    public void onNext(InfoPay model) {
                        subscriptionMap.put("/Cache"
                                , null);
                        // Valid or not, the model goes to view.getPay, so the splash chain ends
                        // whenever this request emits a response.
                        if (!isValid(view, model)) {
                            view.getPay(model);
                        } else {
                            view.getPay(model);
                        }
                    }


                });
        subscriptionMap.put("/Cache", sub);
    }

    public void getUpdateInfo() {
        // Normally the first request of the splash chain; it runs once storage permission is
        // already granted or has just been granted.
        Subscription sub = subscriptionMap.get("/Common"
        );
        if (sub != null && !sub.isUnsubscribed()) sub.unsubscribe();
        sub = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .getUpdateInfo(getParamsMap(), setParams("Upgrade",
                        ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UpdateModel>() {
                    @Override
                    public void onNext(UpdateModel model) {
                        subscriptionMap.put("/Common"
                                , null);
                        // A rejected update check is handled here instead of in the view: it shows
                        // a toast and starts the area request itself, so startup still continues.
                        if (!isValid(view, model)) {
                            view.showToast("检测更新失败!");
                            getArea();
                        } else {
                            view.getUpdateInfo(model);
                        }
                    }
                });
        subscriptionMap.put("/Common", sub);
    }
}
