/*
 * Loads car brand data for a brand selection screen and saves the chosen brand to the user's
 * account. Each request cancels the live call stored under its own key in subscriptionMap and
 * starts the new call on an IO thread, with results observed on the main thread. The key is
 * cleared when onNext arrives, and valid responses go to the attached SelectBrandView. search,
 * getBrand and uploadBrand use different keys, so they can run side by side, while repeating one
 * of them cancels its earlier call.
 */
package com.galsalin.qps.search.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.login.postjson.GetBrandBody;
import com.galsalin.qps.search.model.BrandSearchModel;
import com.galsalin.qps.search.view.SelectBrandView;
import com.galsalin.qps.user.postjson.UserInfoBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectBrandPresenter extends BasePresenter<SelectBrandView>{
    /**
     * Set by attachView and cast to BaseFragment for every request, so it must be a BaseFragment
     * and must be attached before any call.
     */
    private SelectBrandView selectBrandView;

    @Override
    public void attachView(SelectBrandView view) {
        selectBrandView = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        selectBrandView = null;
    }

    /**
     * Requests the brand list with the GetBrandList action and an empty parameter string, and
     * delivers the BrandSearchModel to selectBrand.
     */
    public void search(){
        Subscription subscription = subscriptionMap.get("/search");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        // Results are observed on the main thread, so selectBrand runs there.
        subscription= ((BaseFragment)selectBrandView).getApplicationContext().getHttpServer().brandSearch(getParamsMap(),
                setParams("GetBrandList", "")).observeOn(AndroidSchedulers.mainThread()).subscribeOn
                (Schedulers.io()).subscribe(new BaseSubscriber<BrandSearchModel>() {
            @Override
            public void onNext(BrandSearchModel experienceSearchModel) {
                subscriptionMap.put("/search",null);
                if (isValid(selectBrandView,experienceSearchModel)){
                    selectBrandView.selectBrand(experienceSearchModel);
                }

            }
        });
        //搜索

        subscriptionMap.put("/search",subscription);
    }

    /**
     * Requests categories with the GetCategoryList action, using parent_id "0" and type "brand",
     * and delivers the GetBrandModel to getBrand.
     */
    public void getBrand(){
        GetBrandBody body=new GetBrandBody();
        body.setParent_id("0");
        body.setType("brand");
        Subscription subscription = subscriptionMap.get("/category");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription= ((BaseFragment)selectBrandView).getApplicationContext().getHttpServer().getBrand(getParamsMap(),
                setParams("GetCategoryList", gson.toJson(body))).observeOn(AndroidSchedulers.mainThread()).subscribeOn
                (Schedulers.io()).subscribe(new BaseSubscriber<GetBrandModel>() {
            @Override
            public void onNext(GetBrandModel getBrandModel) {
                subscriptionMap.put("/category",null);
                if (isValid(selectBrandView,getBrandModel)){
                    selectBrandView.getBrand(getBrandModel);
                }

            }
        });
        subscriptionMap.put("/category",subscription);
    }

    /**
     * Saves the chosen brand id on the user through ModifyUser along with the session. The
     * response is only checked with isValid, and the view's uploadBrand receives no data.
     */
    public void uploadBrand(String id){
        UserInfoBody body=new UserInfoBody();
        body.setCar_brand_id(id);
        body.setSession(MyApplication.getSession().body.session);

        // Uses the "/account" key, so a second uploadBrand sent before the first one answers
        // cancels the first.
        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription= ((BaseFragment)selectBrandView).getApplicationContext().getHttpServer().modifyUser(getParamsMap(),
                setParams("ModifyUser", gson.toJson(body))).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        subscriptionMap.put("/account",null);
                        if (isValid(selectBrandView,baseModel)){
                            selectBrandView.uploadBrand();
                        }

                    }
                });
        subscriptionMap.put("/account",subscription);
    }
}
