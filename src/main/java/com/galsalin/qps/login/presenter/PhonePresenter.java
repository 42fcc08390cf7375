/*
 * Uploads the user's list of contact phone numbers for an attached PhoneView through the
 * ModifyUser request. The list and the current session go into the body. Any request still running
 * under "/account" is cancelled first, and the new one runs on io with its result on the main
 * thread. A valid response calls view.uploadPhone.
 */
package com.galsalin.qps.login.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.view.PhoneView;
import com.galsalin.qps.user.postjson.UserInfoBody;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhonePresenter extends BasePresenter<PhoneView> {
    PhoneView view;

    @Override
    public void attachView(PhoneView view) {
        this.view=view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        view=null;
    }

    public void uploadPhone(List<String> phone){
        UserInfoBody body=new UserInfoBody();
        body.setContact_phone(phone);
        // The session comes from MyApplication's global session, so the request is tied to the
        // signed-in user.
        body.setSession(MyApplication.getSession().body.session);
        // Cancelling the previous subscription means a repeated upload replaces the earlier one,
        // which then never reports.
        Subscription subscription = subscriptionMap.get("/account");
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment)view).getApplicationContext().getHttpServer().modifyUser(getParamsMap(),setParams("ModifyUser",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        // Clearing the key marks that no upload is pending before the view is
                        // told.
                        subscriptionMap.put("/account", null);
                        if(isValid(view,model)){
                            view.uploadPhone();
                        }
                    }
                });
        subscriptionMap.put("/account", subscription);
    }
}
