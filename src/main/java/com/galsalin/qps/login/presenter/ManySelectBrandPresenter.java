/*
 * Loads the brand list and saves the user's chosen brands to the profile, reporting back to the
 * attached ManySelectBrandView. getBrand works under the "/category" key of the inherited
 * subscriptionMap, while both save methods share "/account". A brand-list load therefore never
 * cancels a save, but one save cancels the other if it is still pending. Both save methods send
 * ModifyUser with a UserInfoBody holding one brand-id list and the current session; they differ
 * only in which field is filled and which success callback fires.
 */
package com.galsalin.qps.login.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.login.postjson.GetBrandBody;
import com.galsalin.qps.login.view.ManySelectBrandView;
import com.galsalin.qps.user.postjson.UserInfoBody;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManySelectBrandPresenter extends BasePresenter<ManySelectBrandView>{
    /**
     * Set by attachView, cast to BaseFragment for every request, and read again by the callbacks
     * when replies arrive.
     */
    ManySelectBrandView view;
    @Override
    public void attachView(ManySelectBrandView view) {
        this.view=view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        view=null;
    }

    public void getBrand(){
        GetBrandBody getBrandBody=new GetBrandBody();
        // A fixed filter for GetCategoryList, parent id "0" with type "brand", so each call sends
        // the same body.
        getBrandBody.setParent_id("0");
        getBrandBody.setType("brand");

        Subscription getBrandSubscription=subscriptionMap.get("/category");
        if(getBrandSubscription!=null&&!getBrandSubscription.isUnsubscribed()){
            getBrandSubscription.unsubscribe();
        }
        getBrandSubscription=((BaseFragment)view).getApplicationContext().getHttpServer()
                .getBrand(getParamsMap(),setParams("GetCategoryList",gson.toJson(getBrandBody)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GetBrandModel>() {
                    @Override
                    public void onNext(GetBrandModel model) {
                        subscriptionMap.put("/category",null);
                        if(ManySelectBrandPresenter.super.isValid(view,model)){
                            view.getBrandSuccess(model);
                        }
                    }
                });
        subscriptionMap.put("/category",getBrandSubscription);
    }

    public void uoloadBrand(List<String> car_brand_id){
        UserInfoBody body=new UserInfoBody();
        // Only car_brand_id2 and the session are set on the body.
        body.setCar_brand_id2(car_brand_id);
        body.setSession(MyApplication.getSession().body.session);

        Subscription uploadSubscription=subscriptionMap.get("/account");
        if(uploadSubscription!=null&&!uploadSubscription.isUnsubscribed()){
            uploadSubscription.unsubscribe();
        }
        uploadSubscription=((BaseFragment)view).getApplicationContext().getHttpServer()
                .modifyUser(getParamsMap(),setParams("ModifyUser",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/account",null);
                        // An invalid reply reaches the view as modifyError, so once onNext runs
                        // the save ends in exactly one of the two callbacks.
                        if (!isValid(view, model)) {
                            view.modifyError();
                        } else {
                            view.modifySuccess();
                        }
                    }
                });
        subscriptionMap.put("/account",uploadSubscription);
    }

    public void uoloadBrand3(List<String> car_brand_id3){
        UserInfoBody body=new UserInfoBody();
        // Same request as uoloadBrand, but fills car_brand_id3 and reports success through
        // modify3Success.
        body.setCar_brand_id3(car_brand_id3);
        body.setSession(MyApplication.getSession().body.session);

        // Shares "/account" with uoloadBrand, so calling one while the other is in flight cancels
        // the earlier save and its callback never fires.
        Subscription upload3Subscription=subscriptionMap.get("/account");
        if(upload3Subscription!=null&&!upload3Subscription.isUnsubscribed()){
            upload3Subscription.unsubscribe();
        }
        upload3Subscription=((BaseFragment)view).getApplicationContext().getHttpServer()
                .modifyUser(getParamsMap(),setParams("ModifyUser",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/account",null);
                        if (!isValid(view, model)) {
                            view.modifyError();
                        } else {
                            view.modify3Success();
                        }
                    }
                });
        subscriptionMap.put("/account",upload3Subscription);
    }
}
