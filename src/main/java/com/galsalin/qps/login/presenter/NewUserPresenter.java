/*
 * Sends two account requests for an attached GetCodeView: asking for a verification code, and
 * resetting a password. Each method builds a JSON body and cancels any request still running under
 * the "/account" key of subscriptionMap. It then calls the HTTP server reached through the view,
 * which is cast to BaseFragment. The request runs on the io scheduler and the result is delivered
 * on the main thread. The callback clears the map entry and reports to the view, and the new
 * subscription is stored under the same key. attachView must run before either call, because both
 * the cast and the callbacks read the view field.
 */
package com.galsalin.qps.login.presenter;

import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.postjson.GetCodeBodyJson;
import com.galsalin.qps.login.postjson.ResetPasswordBody;
import com.galsalin.qps.login.view.GetCodeView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewUserPresenter extends BasePresenter<GetCodeView> {
    /**
     * Set only by attachView and cleared by detachView; both request methods cast it to
     * BaseFragment, so it must be a fragment when a request starts.
     */
    GetCodeView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(GetCodeView view) {
        this.view = view;
    }

    public void getCode(String phone,int is_new_user) {
        GetCodeBodyJson body=new GetCodeBodyJson();
        body.setPhone(phone);
        // The type sent is "reset" whatever is_new_user is; only the is_new_user field tells the
        // two cases apart.
        body.setType("reset");
        body.setIs_new_user(is_new_user);
        // Both methods use the same key, so starting either one cancels a code or reset request
        // still in flight from the other.
        Subscription subscription = subscriptionMap.get("/account");
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().getCode(getParamsMap(), setParams("GenerateCode", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel getCodeModel) {
                        // The entry is cleared before reporting, so a finished request is not
                        // cancelled again by the next call.
                        subscriptionMap.put("/account", null);
                        // An invalid response goes to getCodeError and a valid one to
                        // getCodeSuccess, so the view always hears back on onNext.
                        if (!isValid(view, getCodeModel)) {
                            view.getCodeError();
                        } else {
                            view.getCodeSuccess();
                        }
                    }
                });
        subscriptionMap.put("/account", subscription);
    }

    public void resetPassword(String username, String phone, String passwd, String repasswd, String verify_phone, String code) {
        ResetPasswordBody body=new ResetPasswordBody();
        body.setUsername(username);
        body.setVerify_phone(verify_phone);
        body.setCode(code);
        body.setType("reset");
        body.setPhone(phone);
        body.setPassword(passwd);
        body.setRepassword(repasswd);

        Subscription subscription = subscriptionMap.get("/account");
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().resetPassword(getParamsMap(), setParams("Repassword", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/account", null);
                        // Only a valid response reaches the view; on an invalid one no view method
                        // is called here.
                        if (isValid(view, model)) {
                            view.resetPassword();
                        }
                    }
                });
        subscriptionMap.put("/account", subscription);
    }
}
