/*
 * Drives a maintenance search form. It submits a search, fetches pay info for a brand, checks a
 * VIN and uploads an image, passing each valid response to the attached ServiceSearchView. Every
 * method cancels the live call stored under its key in subscriptionMap and starts the request on
 * an IO thread, receiving the result on the main thread. It then clears the key in onNext and
 * stores the new Subscription. search and checkingVIN share "/search", so one cancels the other's
 * pending call, while getPayInfo uses "/Cache" and uploadHeadImage uses "/album".
 */
package com.galsalin.qps.search.presenter;

import android.text.TextUtils;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.search.model.CheckingVinModel;
import com.galsalin.qps.search.postjson.GetPayInfoBody;
import com.galsalin.qps.search.postjson.ServiceSearchBody;
import com.galsalin.qps.search.view.ServiceSearchView;
import com.galsalin.qps.share.info.InfoOrder;
import com.galsalin.qps.share.info.InfoPay;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceSearchPresenter extends BasePresenter<ServiceSearchView> {
    /**
     * Set by attachView and cast to BaseFragment for each request, so it must be a BaseFragment
     * attached before any call.
     */
    ServiceSearchView view;
    @Override
    public void attachView(ServiceSearchView view) {
        this.view=view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        view=null;
    }

    /**
     * Sends the Maintenance action with the session and all form fields, and delivers the
     * InfoOrder to searchSuccess.
     */
    public void search(String attachment_id,String brand_name,String vin,int id,String remark,String engine_num){
        ServiceSearchBody body=new ServiceSearchBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setVin(vin);
        // attachment_id is parsed only when it is non-empty, so null or "" leaves the body's
        // attachment id unset. A non-numeric value such as "a1" throws NumberFormatException
        // before any request starts.
        if (!TextUtils.isEmpty(attachment_id)){
            body.setAttachment_id(Integer.parseInt(attachment_id));
        }
        body.setId(id);
        body.setRemark(remark);
        body.setBrand_name(brand_name);
        body.setEngine_num(engine_num);

        Subscription subscription = subscriptionMap.get("/search");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription= ((BaseFragment)view).getApplicationContext().getHttpServer().ServiceSearch(getParamsMap(),
                setParams("Maintenance", gson.toJson(body))).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<InfoOrder>() {
                    @Override
                    public void onNext(InfoOrder model) {
                        subscriptionMap.put("/search",null);
                        if (isValid(view,model)){
                            view.searchSuccess(model);
                        }

                    }
                });
        subscriptionMap.put("/search",subscription);
    }

    /**
     * Requests pay info with the GetSystem action and type "maintenance_pay_amount", and passes
     * the InfoPay to view.getPay.
     */
    public void getPayInfo(int brand_id,String car_brand_name){
        GetPayInfoBody body=new GetPayInfoBody();
        body.setType("maintenance_pay_amount");
        // A brand_id of 0 leaves both brand fields null and ignores car_brand_name, so only the
        // type is set. A brand_id of 12 with the name X sets car_brand_id to "12" and
        // car_brand_name to X.
        if (brand_id!=0) {
            body.setCar_brand_id(brand_id + "");
            body.setCar_brand_name(car_brand_name);
        }


            // Under "/Cache", a newer getPayInfo cancels an older one that has not yet answered.
            Subscription subscription = subscriptionMap.get("/Cache");
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().getPayInfo(getParamsMap(),
                    setParams("GetSystem", gson.toJson(body))).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<InfoPay>() {
                        @Override
                        public void onNext(InfoPay model) {
                            subscriptionMap.put("/Cache", null);
                            if (isValid(view, model)) {
                                view.getPay(model);
                            }

                        }
                    });
            subscriptionMap.put("/Cache", subscription);
    }

    /**
     * Checks a VIN with the Chaboshicheckvin action. The body carries only the vin and no session,
     * and the CheckingVinModel goes to view.checkingVIN.
     */
    public void checkingVIN(String vin){
        ServiceSearchBody body=new ServiceSearchBody();
        body.setVin(vin);

        Subscription subscription = subscriptionMap.get("/search");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription= ((BaseFragment)view).getApplicationContext().getHttpServer().checkingVin(getParamsMap(),
                setParams("Chaboshicheckvin", gson.toJson(body))).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<CheckingVinModel>() {
                    @Override
                    public void onNext(CheckingVinModel cityModel) {
                        subscriptionMap.put("/search",null);
                        if (isValid(view,cityModel)){
                            view.checkingVIN(cityModel);
                        }

                    }
                });
        subscriptionMap.put("/search",subscription);
    }

    /**
     * Wraps the single path in a list for uploadImageBody with the "driver" tag, and passes the
     * UploadModel to upLoadHeadSuccess.
     */
    public void uploadHeadImage(String path){
        List<String> mPath=new ArrayList<>();
        mPath.add(path);

        // The "/album" key means a second upload cancels an earlier one still running.
        Subscription subscription = subscriptionMap.get("/album");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription= ((BaseFragment)view).getApplicationContext().getHttpServer().upload(getParamsMap(),
                uploadImageBody(mPath,"driver")).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UploadModel>() {
                    @Override
                    public void onNext(UploadModel uploadModel) {
                        subscriptionMap.put("/album",null);
                        if (isValid(view,uploadModel)){
                            view.upLoadHeadSuccess(uploadModel);
                        }

                    }
                });
        subscriptionMap.put("/album",subscription);
    }
}
