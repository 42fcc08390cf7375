/*
 * Presenter that sends bank card details for binding and tells the BindBankView when the server
 * response is accepted. bindBank builds a BindBankBody with the session and card fields. It
 * cancels any unfinished "/account" request, runs the call on io and calls view.bindBank on the
 * main thread when isValid passes.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.user.postjson.BindBankBody;
import com.galsalin.qps.user.view.BindBankView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindBankPresenter extends BasePresenter<BindBankView> {

    BindBankView view;

    @Override
    protected void detachView() {
        super.detachView();
        this.view = null;
    }

    @Override
    public void attachView(BindBankView view) {
        this.view = view;
    }

    public void bindBank(int bank_list_id,String bank_name,String name,String bank_no){
        BindBankBody body = new BindBankBody();
        body.setBank_list_id(bank_list_id);
        // The if guards only the next statement. bank_name is set only when bank_list_id is 0, so
        // bindBank(5, "x", ...) leaves it unset, while bindBank(0, "x", ...) sets it.
        if(bank_list_id==0)
        body.setBank_name(bank_name);
        // bank_no, name and session are set whatever the list id is.
        body.setBank_no(bank_no);
        body.setName(name);
        body.setSession(MyApplication.getSession().body.session);

        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = MyApplication.getInstances()
                .getHttpServer()
                .bindBank(getParamsMap(),setParams("Bindbank",gson.toJson(body)))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        // Clearing the entry marks completion, so the next bindBank call skips the
                        // unsubscribe.
                        subscriptionMap.put("/account", null);
                        if(isValid(view,model)){
                            view.bindBank();
                        }
                    }
                });
        subscriptionMap.put("/account",subscription);
    }
}
