/*
 * Presenter that loads the area list and sends new or edited shipping addresses, passing results
 * to the attached AddAddressView. Each call first cancels any unfinished request stored under the
 * same key in subscriptionMap. It then runs the HTTP call on the io scheduler and receives onNext
 * on the Android main thread. onNext clears the key and calls the view only when isValid accepts
 * the view and model. Adding and modifying share the "/account" key, so starting one cancels a
 * pending call of the other.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.user.postjson.AddAddressBody;
import com.galsalin.qps.user.view.AddAddressView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddAddressPresenter extends BasePresenter<AddAddressView> {

    /**
     * Set by attachView and cleared by detachView. onNext reads it when the response arrives, so
     * by then it may already be null.
     */
    AddAddressView view;

    @Override
    protected void detachView() {
        super.detachView();
        // Nulling the field after the base detach means later responses pass null to isValid
        // instead of the detached view.
        this.view = null;
    }

    @Override
    public void attachView(AddAddressView view) {
        this.view = view;
    }

    /**
     * 地址多级联动接口
     */
    public void getArea() {
        // Cancelling an unfinished earlier area request ensures that only the newest one can reach
        // the view.
        Subscription subscription = subscriptionMap.get("/area");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // This request sends an empty string as its body because it carries no JSON.
        subscription = MyApplication.getInstances()
                .getHttpServer()
                .getArea(getParamsMap(), setParams("GetAreaList", ""))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<InfoArea>() {
                    @Override
                    public void onNext(InfoArea model) {
                        // Clearing the entry marks the request as finished, so the next call finds
                        // null and skips the unsubscribe.
                        subscriptionMap.put("/area",null);
                        if(isValid(view,model)){
                            view.getArea(model);
                        }
                    }
                });
        // Stored only after subscribe returns. Because the request runs on io and the result comes
        // back on the main thread, the entry is in place before onNext clears it.
        subscriptionMap.put("/area",subscription);

    }

    /**
     * 新增收货地址
     */
    public void addAddress(String name, String phone, String province_id,String city_id,String area_id,String address) {
        AddAddressBody body = new AddAddressBody();
        body.setAddress(address);
        body.setName(name);
        body.setPhone(phone);
        // Reads the token from the application session, so getSession() and its body must be
        // non-null when this is called.
        body.setSession(MyApplication.getSession().body.session);
        body.setProvince_id(province_id);
        // province_id is always set, even when it is null. city_id and area_id are set only when
        // they are non-null, so passing a null city leaves that body field unset.
        if(city_id!=null)body.setCity_id(city_id);
        if(area_id!=null)body.setArea_id(area_id);

        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = MyApplication.getInstances()
                .getHttpServer()
                .addAddress(getParamsMap(), setParams("Addaddress", gson.toJson(body)))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/account", null);
                        if (isValid(view, model)) {
                            view.addAddress();
                        }
                    }
                });
        subscriptionMap.put("/account",subscription);
    }

    /**
     * 修改收货地址
     */
    public void modifyAddress(int id, String name, String phone, String province_id, String city_id, String area_id, String address) {
        AddAddressBody body = new AddAddressBody();
        // Adds the id of the address being changed. The rest of the body is built the same way as
        // in addAddress.
        body.setAddress_id(id);
        body.setAddress(address);
        body.setName(name);
        body.setPhone(phone);
        body.setSession(MyApplication.getSession().body.session);
        body.setProvince_id(province_id);
        if(city_id!=null)body.setCity_id(city_id);
        if(area_id!=null)body.setArea_id(area_id);

        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = MyApplication.getInstances()
                .getHttpServer()
                .modifyAddress(getParamsMap(), setParams("Modifyaddress", gson.toJson(body)))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/account", null);
                        if (isValid(view, model)) {
                            view.modifyAddress();
                        }
                    }
                });
        subscriptionMap.put("/account",subscription);
    }
}
