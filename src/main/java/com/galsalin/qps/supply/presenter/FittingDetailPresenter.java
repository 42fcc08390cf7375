/*
 * Fetches one accessory's detail and adds accessories to the shopping cart for a
 * FittingDetailView. Both methods attach the current session to the request body and cancel a
 * still-pending request under their own subscriptionMap key. They run the call on the io scheduler
 * and observe the result on the main thread. Only valid responses reach the view, and the attached
 * view must be a BaseFragment for the application-context lookup.
 */
package com.galsalin.qps.supply.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.supply.model.FittingDetailModel;
import com.galsalin.qps.supply.postjson.AddToShoppingCarBody;
import com.galsalin.qps.supply.postjson.FittingDetailBody;
import com.galsalin.qps.supply.view.FittingDetailView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FittingDetailPresenter extends BasePresenter<FittingDetailView> {
    /**
     * Set by attachView and nulled by detachView; a request started while it is null fails with a
     * NullPointerException on the context lookup.
     */
    FittingDetailView fittingDetailView;

    @Override
    protected void detachView() {
        super.detachView();
        fittingDetailView = null;
    }

    @Override
    public void attachView(FittingDetailView view) {
        this.fittingDetailView = view;
    }

    public void getDetail(String accessories_id) {
        FittingDetailBody body = new FittingDetailBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setAccessories_id(accessories_id);
        // A second getDetail while one is pending cancels the first, so the view gets only the
        // latest accessory's detail.
        Subscription subscription = subscriptionMap.get("/accessories");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) fittingDetailView).getApplicationContext().getHttpServer().getFittingDetail(getParamsMap(), setParams("GetAccessories", gson.toJson(body))).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<FittingDetailModel>() {
            @Override
            public void onNext(FittingDetailModel model) {
                subscriptionMap.put("/accessories", null);
                if (isValid(fittingDetailView, model)) {
                    fittingDetailView.getDetailSuccess(model);
                }
            }
        });
        subscriptionMap.put("/accessories", subscription);
    }

    /**
     * Both lists go into the body as given, with no check of their sizes; the view's addShop
     * callback receives no data and only signals success.
     */
    public void addShop(List<Integer> accessories_id,List<Integer> num) {
        AddToShoppingCarBody body = new AddToShoppingCarBody();
        body.setAccessories_id(accessories_id);
        body.setSession(MyApplication.getSession().body.session);
        body.setNum(num);
        Subscription subscription = subscriptionMap.get("/Cart");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) fittingDetailView).getApplicationContext().getHttpServer().addToShoppingCar(getParamsMap(),setParams("Add",gson.toJson(body))).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseModel>() {
            @Override
            public void onNext(BaseModel model) {
                // Cleared before the validity check, so a rejected response also frees the key.
                subscriptionMap.put("/Cart",null);
                if (isValid(fittingDetailView,model)){
                    fittingDetailView.addShop();
                }
            }
        });
        subscriptionMap.put("/Cart",subscription);

    }



}
