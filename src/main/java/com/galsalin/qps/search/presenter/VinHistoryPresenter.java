/*
 * Loads and deletes the user's car_vin history through the HTTP server and reports the results to
 * an attached VinHistoryView. attachView must run first, because both requests reach the server
 * through the view cast to BaseFragment. getList and delete share the single "/search" slot in
 * subscriptionMap, so starting either one cancels any request from either method that is still
 * running. Each callback clears the slot before passing a valid model to the view on the main
 * thread.
 */
package com.galsalin.qps.search.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.search.model.DeleteMessageModel;
import com.galsalin.qps.search.model.VinHistoryModel;
import com.galsalin.qps.search.postjson.DeleteHistoryBody;
import com.galsalin.qps.search.postjson.HistoryBody;
import com.galsalin.qps.search.view.VinHistoryView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VinHistoryPresenter extends BasePresenter<VinHistoryView>{
    /**
     * Kept here so that detachView can null it; the callbacks pass it to isValid before calling
     * any view method.
     */
    VinHistoryView view;
    @Override
    public void attachView(VinHistoryView view) {
        this.view = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    /**
     * 车架号历史记录列表
     */
    public void getList(){
        HistoryBody body = new HistoryBody();
        body.setType("car_vin");
        body.setSession(MyApplication.getSession().body.session);

        // Cancel any request still in flight under the shared key, so only the newest response
        // reaches the view.
        Subscription subscription = subscriptionMap.get("/search");
        if(subscription != null && !subscription.isUnsubscribed() )
            subscription.unsubscribe();
        // Network work runs on the io scheduler and onNext arrives on the Android main thread,
        // which is why the view can update its UI directly in getListSuccess.
        subscription = (((BaseFragment)view)).getApplicationContext().getHttpServer()
                .vinHistory(getParamsMap(),setParams("HistoryList" , gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<VinHistoryModel>() {
                    @Override
                    public void onNext(VinHistoryModel model) {
                        // Empty the slot once a response arrives, so the next call does not try to
                        // unsubscribe a finished request.
                        subscriptionMap.put("/search", null);
                        if(isValid(view,model))
                            view.getListSuccess(model);
                    }
                });
        // Store the handle after subscribing so that the next getList or delete can cancel this
        // one.
        subscriptionMap.put("/search", subscription);
    }


    /**
     * 删除车架号历史记录
     */
    public void delete(String car_brand_id,int position){
        // The position is never sent to the server; the callback captures it and passes it back
        // unchanged so the view knows which row was deleted.
        DeleteHistoryBody body = new DeleteHistoryBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setType("car_vin");
        body.setId(car_brand_id);

        Subscription subscription = subscriptionMap.get("/search");
        if(subscription != null && !subscription.isUnsubscribed() )
            subscription.unsubscribe();
        subscription = (((BaseFragment)view)).getApplicationContext().getHttpServer()
                .deleteHistory(getParamsMap(), setParams("DeleteHistory" , gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<DeleteMessageModel>() {
                    @Override
                    public void onNext(DeleteMessageModel model) {
                        subscriptionMap.put("/search", null);
                        // An invalid model ends the callback without telling the view anything.
                        if(!isValid(view,model))
                            return;
                        else
                            view.deleteSuccess(model, position);
                    }
                });
        subscriptionMap.put("/search", subscription);
    }
}
