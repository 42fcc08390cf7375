/*
 * Loads the user's buying orders page by page and deletes an order, reporting each result to an
 * attached UserBuyingView. Both requests run on the io scheduler and deliver their reply on the
 * Android main thread. Both keep their Subscription under the same "/Buying" key in
 * subscriptionMap, so starting either one unsubscribes whichever of the two is still pending.
 * attachView must run first, with a view that is also a BaseFragment, because each request reaches
 * the HTTP server through that cast.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.transport.model.BuyingListModel;
import com.galsalin.qps.transport.postjson.BuyingListBody;
import com.galsalin.qps.user.postjson.DeleteBody;
import com.galsalin.qps.user.view.UserBuyingView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserBuyingPresenter extends BasePresenter<UserBuyingView> {
    /**
     * Set by attachView and cleared by detachView; callbacks read this field when the reply
     * arrives, not when the request was made.
     */
    UserBuyingView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }



    @Override
    public void attachView(UserBuyingView mvpView) {
        this.view = mvpView;
    }


    /**
     *获取订单列表
     */
    public void getList(final int type, final int page) {
        BuyingListBody body = new BuyingListBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setType(type);
        body.setPage(page);
        // Cancel a request still running under this key, so that only the latest call can reach
        // the view.
        Subscription s = subscriptionMap.get("/Buying");
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
        s = ((BaseFragment) view).getApplicationContext().getHttpServer().getBuyingList(getParamsMap(), setParams("Lists", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<BuyingListModel>() {
                    @Override
                    public void onNext(BuyingListModel model) {
                        // Clear the stored entry once a reply arrives, so the next call finds
                        // nothing to unsubscribe.
                        subscriptionMap.put("/Buying", null);
                        if (!isValid(view, model)) {
                            // The page number picks the failure path: page 3 goes to
                            // loadmoreError, while page 1 or anything below it goes to
                            // refreshError.
                            if (page > 1) {
                                view.loadmoreError(model);
                            } else {
                                view.refreshError(model);
                            }
                        } else {
                            if (page > 1) {
                                view.loadmoreSuccess(model);
                            } else {
                                view.refreshSuccess(model);
                            }
                        }
                    }
                });
        // Stored after subscribe returns; the reply comes later on the main thread, so its reset
        // to null follows this put.
        subscriptionMap.put("/Buying", s);
    }

    /**
     *删除订单列表
     */
    public void delete(int id) {
        DeleteBody body = new DeleteBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setId(id);
        // Shares the key with getList, so a delete cancels a list load still in flight.
        Subscription s = subscriptionMap.get("/Buying");
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
        s = ((BaseFragment) view).getApplicationContext().getHttpServer().buyingDelete(getParamsMap(), setParams("Delete", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/Buying", null);
                        // Only a reply that isValid accepts is reported; any other reply produces
                        // no view call here.
                        if (isValid(view, model)) {
                            view.deleteSuccess();
                        }
                    }
                });
        subscriptionMap.put("/Buying", s);
    }
}
