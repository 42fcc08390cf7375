/*
 * Loads the user's car models page by page, changes the sale status of several models at once and
 * changes the price of a single model, reporting each outcome to an attached UserGarageView. Every
 * call builds a body with the session, serializes it with gson, sends it through the app's HTTP
 * server on the io scheduler and handles the reply on the Android main thread. All three calls
 * share the "/product" key in subscriptionMap, so whichever starts last unsubscribes any of the
 * others still pending. The view must be attached and be a BaseFragment first.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.user.postjson.EditCarBody;
import com.galsalin.qps.user.postjson.HistoryListBody;
import com.galsalin.qps.user.postjson.ModifyPriceBody;
import com.galsalin.qps.user.view.UserGarageView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserGaragePresenter extends BasePresenter<UserGarageView> {
    /**
     * Set by attachView, nulled by detachView and read by each callback when its reply is
     * delivered.
     */
    private UserGarageView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(UserGarageView mvpView) {
        this.view = mvpView;
    }

    /**
     *获取车型列表
     */
    public void getCarList(final int page) {
        HistoryListBody body = new HistoryListBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setPage(page);
        // Cancel a pending "/product" request, so that a stale reply cannot reach the view after
        // this one starts.
        Subscription s = subscriptionMap.get("/product");
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
        s = ((BaseFragment) view).getApplicationContext().getHttpServer().getUserGarage(getParamsMap(), setParams("MyProduct", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<CarListModel>() {
                    @Override
                    public void onNext(CarListModel model) {
                        // Forget the stored subscription once a reply arrives, before the view is
                        // told.
                        subscriptionMap.put("/product", null);
                        if (!isValid(view, model)) {
                            // A page above 1 is treated as paging: page 4 leads to loadmoreError
                            // or loadmoreSuccess, while page 1 leads to the refresh callbacks.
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
        subscriptionMap.put("/product", s);
    }

    /**
     *车型编辑
     */
    public void editCar(int sale_status, List<String> product_id) {
        // sale_status and every id in product_id go into one body, so the whole batch is sent in a
        // single "Edit" request.
        EditCarBody body = new EditCarBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setProduct_id(product_id);
        body.setSale_status(sale_status);
        Subscription s = subscriptionMap.get("/product");
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
        s = ((BaseFragment) view).getApplicationContext().getHttpServer().editCar(getParamsMap(), setParams("Edit", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/product", null);
                        // Only a reply accepted by isValid calls editSuccess; a rejected reply
                        // ends here without a view call.
                        if (isValid(view, model)) {
                            view.editSuccess();
                        }
                    }
                });
        subscriptionMap.put("/product", s);
    }

    /**
     * Sends a new price for one product, both passed as strings, and hands the reply model to the
     * view through modify when isValid accepts it.
     */
    public void modifyPrice(String price, String product_id) {
        ModifyPriceBody body = new ModifyPriceBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setProduct_id(product_id);
        body.setPrice(price);
        // Same key as the list and edit calls, so changing a price cancels either of them if it is
        // still running.
        Subscription s = subscriptionMap.get("/product");
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
        s = ((BaseFragment) view).getApplicationContext().getHttpServer().modifyPrice(getParamsMap(), setParams("Modifyprice", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/product", null);
                        if (isValid(view, model)) {
                            view.modify(model);
                        }
                    }
                });
        subscriptionMap.put("/product", s);
    }


}
