/*
 * Requests a verification code for a phone, checks a code the user entered, and registers with
 * phone and password, reporting each outcome to the attached GetCodeView. All three calls share
 * the "/account" key in the inherited subscriptionMap, so starting any of them cancels whichever
 * is still pending and only the latest can reach the view. Each runs on the io scheduler, delivers
 * on the main thread and clears the key on onNext. getCode and register report invalid replies
 * through getCodeError, while testCode reports only success.
 */
package com.galsalin.qps.login.presenter;

import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.model.RegisterModel;
import com.galsalin.qps.login.postjson.GetCodeBodyJson;
import com.galsalin.qps.login.postjson.RegisterBodyJson;
import com.galsalin.qps.login.postjson.TestCodeBody;
import com.galsalin.qps.login.view.GetCodeView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetCodePresenter extends BasePresenter<GetCodeView>{
    /**
     * Set by attachView and read both when a request starts, where it is cast to BaseFragment, and
     * again when a reply arrives.
     */
    GetCodeView getCodeView;
    @Override
    protected void detachView() {
        super.detachView();
        getCodeView=null;
    }

    @Override
    public void attachView(GetCodeView view) {
        this.getCodeView=view;
    }

    public void getCode(final String phone){
        GetCodeBodyJson getCodeBody = new GetCodeBodyJson();
        getCodeBody.setPhone(phone);
        // getCode and testCode both send type "register" together with the phone.
        getCodeBody.setType("register");
        Subscription getCodeSubscription = subscriptionMap.get("/account");

        if(getCodeSubscription!=null&&!getCodeSubscription.isUnsubscribed()){
            getCodeSubscription.unsubscribe();
        }
        getCodeSubscription = ((BaseFragment) getCodeView).getApplicationContext().getHttpServer()
                .getCode(getParamsMap(), setParams("GenerateCode", gson.toJson(getCodeBody)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel getCodeModel) {
                        subscriptionMap.put("/account",null);

                        // Unlike testCode, an invalid reply is reported too, through getCodeError,
                        // so the view hears back for any reply that reaches onNext.
                        if (!isValid(getCodeView, getCodeModel)) {
                            getCodeView.getCodeError();
                        } else {
                            getCodeView.getCodeSuccess();
                        }
                    }
                });
        subscriptionMap.put("/account",getCodeSubscription);
    }

    public void testCode(final String phone, final String captcha){
        TestCodeBody testCodeBody = new TestCodeBody();
        testCodeBody.setPhone(phone);
        testCodeBody.setCode(captcha);
        testCodeBody.setType("register");
        // Shares "/account" with getCode, so checking a code cancels a code request that has not
        // yet replied.
        Subscription testCodeSubscription = subscriptionMap.get("/account");
        if(testCodeSubscription!=null&&!testCodeSubscription.isUnsubscribed()){
            testCodeSubscription.unsubscribe();
        }
        testCodeSubscription = ((BaseFragment) getCodeView).getApplicationContext().getHttpServer()
                .testCode(getParamsMap(), setParams("VerificationCode", gson.toJson(testCodeBody)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/account",null);
                        // Only a valid reply calls the view; a rejected code gives no callback
                        // from this method.
                        if (GetCodePresenter.super.isValid(getCodeView, model)) {
                            getCodeView.testCodeSuccess();
                        }
                    }
                });
        subscriptionMap.put("/account",testCodeSubscription);
    }


    public void register(final String phone, String password, String confirmPassword) {



        RegisterBodyJson registerBodyJson = new RegisterBodyJson();
        // The register body here is fixed to mac "mac", source id "2" and type "1". It carries
        // only the phone and both password fields, sent as given with no match check here.
        registerBodyJson.setMac("mac");
        registerBodyJson.setPasswd(password);
        registerBodyJson.setRepasswd(confirmPassword);
        registerBodyJson.setPhone(phone);
        registerBodyJson.setSource_id("2");
        registerBodyJson.setType("1");

        Subscription registerSubscription = subscriptionMap.get("/account");

        if(registerSubscription!=null&&!registerSubscription.isUnsubscribed()){
            registerSubscription.unsubscribe();
        }

        registerSubscription=((BaseFragment) getCodeView).getApplicationContext().getHttpServer()
                .register(getParamsMap(),setParams("Register",gson.toJson(registerBodyJson)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<RegisterModel>() {
                    @Override
                    public void onNext(RegisterModel model) {
                        subscriptionMap.put("/account",null);

                        // A rejected registration reuses getCodeError, so the view cannot tell it
                        // apart from a failed code request by callback alone.
                        if (!isValid(getCodeView, model)) {
                            getCodeView.getCodeError();
                        } else {


                            // Of the three calls, only register passes its reply model on to the
                            // view.
                            getCodeView.registerSuccess(model);

                        }
                    }
                });
        subscriptionMap.put("/account",registerSubscription);
    }
}
