/*
 * Loads the session's address list and deletes single addresses by id, reporting each reply to the
 * attached view. Both calls share the "/account" slot of subscriptionMap, so a delete started
 * while the list is loading cancels the load, and a list load cancels a pending delete. Requests
 * run on an IO thread and replies arrive on the Android main thread. Each reply clears the slot,
 * but only replies accepted by isValid reach the view.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.user.model.AddressListModel;
import com.galsalin.qps.user.postjson.DeleteAddressBody;
import com.galsalin.qps.user.postjson.HistoryListBody;
import com.galsalin.qps.user.view.UserAddressView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserAddressPresenter extends BasePresenter<UserAddressView> {
    /**
     * Set by attachView and nulled by detachView; both requests cast it to BaseFragment, so it
     * must be an attached fragment.
     */
    UserAddressView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(UserAddressView view) {
        this.view = view;
    }

    public void getList() {
        // HistoryListBody is reused here as a session-only body; its page is never set in this
        // method.
        HistoryListBody body = new HistoryListBody();
        body.setSession(MyApplication.getSession().body.session);
        // An earlier list load or delete that is still subscribed is cancelled before this one
        // starts.
        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext()
                .getHttpServer().getAddressList(
                        getParamsMap(), setParams("Listaddress", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AddressListModel>() {
                    @Override
                    public void onNext(AddressListModel result) {
                        // Freed on every reply before validation, so a rejected list reply leaves
                        // no pending entry behind.
                        subscriptionMap.put("/account", null);
                        if (isValid(view, result))
                            view.getList(result);
                    }
                });
        subscriptionMap.put("/account", subscription);
    }

    /**
     * The id is sent as the body's address_id; the view's deleteAddress callback receives the
     * server's BaseModel reply.
     */
    public void deleteAddress(final int id) {
        DeleteAddressBody body = new DeleteAddressBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setAddress_id(id);
        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext()
                .getHttpServer().deleteAddress(
                        getParamsMap(), setParams("Deleteaddress", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel result) {
                        // Cleared first, so a delete that fails isValid still lets the next
                        // "/account" call start without cancelling anything.
                        subscriptionMap.put("/account", null);
                        if (isValid(view, result))
                            view.deleteAddress(result);
                    }
                });
        // Stored only after subscribe returns, replacing whatever the slot held.
        subscriptionMap.put("/account", subscription);
    }
}
