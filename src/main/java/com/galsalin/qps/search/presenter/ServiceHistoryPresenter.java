/*
 * Lists and deletes a user's maintenance history records for a ServiceHistoryView. Both getList
 * and delete build a body carrying the session and type "maintenance", then cancel whatever call
 * is stored under "/search". They start the new call on an IO thread with delivery on the main
 * thread, and clear the key in onNext. Because the two share "/search", a delete cancels a list
 * load still in flight and the reverse, so the view may never receive the earlier result.
 */
package com.galsalin.qps.search.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.search.model.DeleteMessageModel;
import com.galsalin.qps.search.model.ServiceHistoryModel;
import com.galsalin.qps.search.postjson.DeleteHistoryBody;
import com.galsalin.qps.search.postjson.HistoryBody;
import com.galsalin.qps.search.view.ServiceHistoryView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceHistoryPresenter extends BasePresenter<ServiceHistoryView>{
    /**
     * Set by attachView and cast to BaseFragment for each request, so it must be attached before
     * getList or delete runs.
     */
    ServiceHistoryView view;
    @Override
    public void attachView(ServiceHistoryView view) {
        this.view=view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        view=null;
    }

    /**
     * Filters the HistoryList request by brand id and result status, both sent exactly as given,
     * and passes the ServiceHistoryModel to view.getList.
     */
    public void getList(String car_brand_id,String result_status){
        HistoryBody body= new HistoryBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setType("maintenance");
        body.setCar_brand_id(car_brand_id);
        body.setResult_status(result_status);

        Subscription subscription = subscriptionMap.get("/search");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription= ((BaseFragment)view).getApplicationContext().getHttpServer().serviceHistory(getParamsMap(),
                setParams("HistoryList", gson.toJson(body))).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ServiceHistoryModel>() {
                    @Override
                    public void onNext(ServiceHistoryModel historyModel) {
                        subscriptionMap.put("/search",null);
                        if (isValid(view,historyModel)){
                            view.getList(historyModel);
                        }

                    }
                });
        subscriptionMap.put("/search",subscription);

    }

    /**
     * The value passed as car_brand_id is sent as the DeleteHistoryBody id. position is final so
     * the anonymous subscriber can capture it, and it is handed back unchanged with the response,
     * so delete("7", 2) reports position 2.
     */
    public void delete(String car_brand_id,final int position){
        DeleteHistoryBody body=new DeleteHistoryBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setType("maintenance");
        body.setId(car_brand_id);

        // Same "/search" slot as getList, so a pending list load is cancelled here.
        Subscription subscription = subscriptionMap.get("/search");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription= ((BaseFragment)view).getApplicationContext().getHttpServer().deleteHistory(getParamsMap(),
                setParams("DeleteHistory", gson.toJson(body))).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<DeleteMessageModel>() {
                    @Override
                    public void onNext(DeleteMessageModel messageModel) {
                        subscriptionMap.put("/search",null);
                        // Only a valid response reaches deleteSuccess. A failed one was already
                        // shown by isValid.
                        if (!isValid(view,messageModel)){
                            return;
                        }else {
                            view.deleteSuccess(messageModel, position);
                        }

                    }
                });
        subscriptionMap.put("/search",subscription);
    }
}
