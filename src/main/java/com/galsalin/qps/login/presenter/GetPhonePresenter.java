/*
 * Asks the server, through FindUserPhone, for the phone number tied to a username and passes the
 * GetPhoneModel to the attached OldUserGetPhoneView. The request follows the cancel, call, clear
 * and store cycle on the "/account" key of the inherited subscriptionMap, so a repeated call
 * cancels one still pending.
 */
package com.galsalin.qps.login.presenter;

import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.model.GetPhoneModel;
import com.galsalin.qps.login.postjson.FindUserPhoneBody;
import com.galsalin.qps.login.view.OldUserGetPhoneView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetPhonePresenter extends BasePresenter<OldUserGetPhoneView>{
    /**
     * Set by attachView and cast to BaseFragment when a request starts, so it must be attached
     * before getPhone.
     */
    OldUserGetPhoneView view;
    @Override
    public void attachView(OldUserGetPhoneView view) {
        this.view=view;
    }
    @Override
    protected void detachView() {
        super.detachView();
        view=null;
    }


    public void getPhone(final String username, int type){
        FindUserPhoneBody bean = new FindUserPhoneBody();
        bean.setUsername(username);
        // The int type is sent as given, with no range check here.
        bean.setType(type);
        Subscription getPhoneSubscription = subscriptionMap.get("/account");
        if (getPhoneSubscription!=null&&!getPhoneSubscription.isUnsubscribed()) {
            getPhoneSubscription.unsubscribe();
        }
        getPhoneSubscription = ((BaseFragment)view).getApplicationContext().getHttpServer()
                .getUserPhone(getParamsMap(), setParams("FindUserPhone", gson.toJson(bean)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GetPhoneModel>() {

                    @Override
                    public void onNext(GetPhoneModel model) {
                        subscriptionMap.put("/account",null);
                        if (GetPhonePresenter.super.isValid(view, model)) {
                            view.getPhone(model);
                        }
                    }
                });
        subscriptionMap.put("/account",getPhoneSubscription);
    }
}
