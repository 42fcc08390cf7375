/*
 * Publishes a buying request and tells the view once the server response passes isValid. The body
 * carries the session taken from MyApplication plus the form fields, and the call is tracked under
 * "/Buying" in subscriptionMap, so an earlier publish that has not finished is cancelled.
 */
package com.galsalin.qps.transport.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.transport.postjson.BuyingPublishBody;
import com.galsalin.qps.transport.view.BuyingPublishView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuyingPublishPresenter extends BasePresenter<BuyingPublishView> {
    BuyingPublishView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(BuyingPublishView view) {
        this.view = view;

    }

    public void publish(int type, String title, int effective, String brand, String intro) {
        BuyingPublishBody body = new BuyingPublishBody();
        // Requires MyApplication.getSession() and its body to be non-null, or building the body
        // throws before any request is made.
        body.setSession(MyApplication.getSession().body.session);
        body.setTitle(title);
        body.setType(type);
        body.setEffective(effective);
        body.setBrand(brand);
        body.setIntro(intro);

        // A second publish before the first returns unsubscribes the first, so its result never
        // reaches the view.
        Subscription subscription = subscriptionMap.get("/Buying");
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().publishBuying(
                getParamsMap(),
                setParams("Publish", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        BuyingPublishPresenter.this.subscriptionMap.put("/Buying", null);
                        // view.publish() receives no data; only the validity check on the
                        // BaseModel decides whether it is called.
                        if (isValid(view, model)) {
                            view.publish();

                        }
                    }
                });
        subscriptionMap.put("/Buying", subscription);
    }

}
