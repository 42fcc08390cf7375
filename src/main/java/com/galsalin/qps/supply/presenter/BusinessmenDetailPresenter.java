/*
 * Issues four independent requests for a supplier detail screen and hands each valid response to
 * the attached BusinessmenDetailView: the detail record, a favorite add or delete, a logistics
 * list for a user, and share content. Every method follows one pattern: it builds a request body
 * and cancels any still-running subscription stored under its own subscriptionMap key. It then
 * runs the call on the io scheduler, observes results on the main thread, and stores the new
 * subscription under that key, which onNext resets to null. The attached view must be a
 * BaseFragment, because each call reaches the HTTP server through its application context.
 */
package com.galsalin.qps.supply.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.home.postjson.ShareBody;
import com.galsalin.qps.supply.model.BusinessmenDetailModel;
import com.galsalin.qps.supply.postjson.BusinessmenDetailBody;
import com.galsalin.qps.supply.postjson.FavoriteBody;
import com.galsalin.qps.supply.view.BusinessmenDetailView;
import com.galsalin.qps.transport.model.TransportListModel;
import com.galsalin.qps.transport.postjson.TransportListBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessmenDetailPresenter extends BasePresenter<BusinessmenDetailView> {
    /**
     * Set by attachView and cleared by detachView; a request started while it is null fails with a
     * NullPointerException on the application-context lookup.
     */
    BusinessmenDetailView view;
    @Override
    protected void detachView() {
        // Cleared after the base teardown; callbacks arriving later still pass it to isValid,
        // which decides whether the view is called.
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(BusinessmenDetailView view) {
        this.view = view;
    }

    public void getDetail(int id) {
        BusinessmenDetailBody body = new BusinessmenDetailBody();
        body.setUser_id(id);
        body.setSession(MyApplication.getSession().body.session);
        // A getDetail call made while the previous one is pending cancels it, so only the newest
        // response reaches the view.
        Subscription subscription = subscriptionMap.get("/account");
        if( subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        // subscribeOn puts the HTTP call on the io scheduler, and observeOn delivers onNext on the
        // Android main thread, where the view can be touched.
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().getBusinessmenDetail(getParamsMap(),setParams("GetSupplier",gson.toJson(body))).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BusinessmenDetailModel>() {
            @Override
            public void onNext(BusinessmenDetailModel model) {
                // Resets the key before the validity check, so the entry is cleared even when the
                // response is rejected.
                subscriptionMap.put("/account",null);
                if (isValid(view,model)){
                    view.getDetail(model);

                }
            }
        });
        subscriptionMap.put("/account",subscription);
    }
    /**
     * type picks the view callback: "add" calls addFavorite and "delete" calls deleteFavorite. Any
     * other value is still sent, but a valid response then triggers no callback.
     */
    public void addFavorite(int id,final String type){
        FavoriteBody body = new FavoriteBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setSupplier_id(id);
        body.setType(type);
        Subscription subscription = subscriptionMap.get("/favorite");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().addFavorite(getParamsMap(), setParams("Todo", gson.toJson(body))).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseModel>() {
            @Override
            public void onNext(BaseModel model) {
                subscriptionMap.put("/favorite", null);
                if (isValid(view,model)){
                    if ("add".equals(type)){
                        view.addFavorite();
                    }else if ("delete".equals(type)){
                        view.deleteFavorite();
                    }
                }
            }
        });
        subscriptionMap.put("/favorite",subscription);
    }

    /**
     * Unlike getDetail and addFavorite, this body carries no session, only the user id.
     */
    public void getList(int user_id) {
        TransportListBody body = new TransportListBody();
        body.setUser_id(user_id);
        Subscription subscription = subscriptionMap.get("/Logistics");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().getTransportList(getParamsMap(), setParams("Lists", gson.toJson(body))).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<TransportListModel>() {
            @Override
            public void onNext(TransportListModel model) {
                subscriptionMap.put("/Logistics", null);
                if (isValid(view, model)) {
                    view.getList(model);
                }
            }
        });
        subscriptionMap.put("/Logistics", subscription);
    }
    public void share(int id){
        ShareBody body = new ShareBody();
        // The type is fixed at 8 and sent with the given id; this call carries no session either.
        body.setType(8);
        body.setId(id);
        Subscription subscription = subscriptionMap.get("/Common");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().getShareHtmlContent(getParamsMap(), setParams("Share", gson.toJson(body))).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<HtmlShareModel>() {
            @Override
            public void onNext(HtmlShareModel model) {
                subscriptionMap.put("/Common", null);
                if (isValid(view, model)) {
                    view.getShareCarContent(model);
                }
            }
        });
        subscriptionMap.put("/Common", subscription);
    }
}
