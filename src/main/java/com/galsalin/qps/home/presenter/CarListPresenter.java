/*
 * Loads data for a car-list screen: the filtered, paged car list, advertisements, brand and series
 * categories, and areas. Each comes through its own server call, and a valid reply goes to a
 * CarListView callback on the main thread. Pending requests are keyed in subscriptionMap; a new
 * request cancels the pending one under its key, and the reply clears it. getBrand and getSeries
 * share "/category" and so cancel each other. attachView must run first, because every method
 * casts the stored view to BaseFragment to reach the HTTP server.
 */
package com.galsalin.qps.home.presenter;

import com.galsalin.qps.fittingupload.model.GetSeriesModel;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.home.model.AdModel;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.home.postjson.CarListBody;
import com.galsalin.qps.home.view.CarListView;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.login.postjson.GetBrandBody;
import com.galsalin.qps.share.info.InfoArea;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarListPresenter extends BasePresenter<CarListView> {
    /**
     * Null after detachView. Request methods dereference it, so they must not be called then.
     */
    private CarListView carListView;

    @Override
    protected void detachView() {
        super.detachView();

        carListView = null;

    }

    @Override
    public void attachView(CarListView view) {
        this.carListView = view;
    }

    /**
     * Copies only non-null filters into the body, so an absent filter leaves its field null. type
     * is written only when nonzero and otherwise keeps 0. is_auth and page are always set.
     */
    public void getCarList(int type, int is_auth, final int page, String brand_id, String series_id, String area_id, String province_id, String area_id2, String province_id2, String product_type_id, String year_type, String sale_status, String order) {
        CarListBody body = new CarListBody();
        body.setIs_auth(is_auth);
        if (type != 0) {
            body.setType(type);
        }
        if (area_id != null) {
            body.setArea_id("" + area_id);
        }
        if (province_id != null) {
            body.setProvince_id("" + province_id);
        }
        if (province_id2 != null) {
            body.setProvince_id2("" + province_id2);
        }
        if (brand_id != null) {
            body.setBrand_id(brand_id);
        }
        if (series_id != null) {
            body.setSeries_id(series_id);
        }
        if (area_id2 != null) {
            body.setArea_id2("" + area_id2);
        }
        if (product_type_id != null) {
            body.setProduct_type_id("" + product_type_id);
        }
        if (year_type != null) {
            body.setYear_type("" + year_type);
        }
        if (order != null) {
            body.setOrder(order);
        }
        if (sale_status != null) {
            body.setSale_status(sale_status);
        }
        body.setPage(page);
        // Uses the "/product" key, so a new list request cancels any page still loading.
        Subscription subscription = subscriptionMap.get("/product");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) carListView).getApplicationContext().getHttpServer()
                .getCarList(getParamsMap(), setParams("Lists", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<CarListModel>() {
                    @Override
                    public void onNext(CarListModel model) {
                        subscriptionMap.put("/product", null);
                        // Rejected replies go to error callbacks and accepted ones to success
                        // callbacks, with page above 1 meaning load-more and anything else
                        // refresh. For example, page 2 valid goes to loadMoreSuccess, and page 1
                        // invalid goes to refreshCarListError.
                        if (!isValid(carListView, model)) {
                            if (page > 1) {
                                carListView.loadMoreError(model);
                            } else {
                                carListView.refreshCarListError(model);
                            }
                        } else {
                            if (page > 1) {
                                carListView.loadMoreSuccess(model);
                            } else {
                                carListView.refreshCarListSuccess(model);
                            }
                        }

                    }
                });
        subscriptionMap.put("/product", subscription);
    }

    /**
     * Requests advertisements with an empty payload under its own "/Advertising" key, so it runs
     * alongside getCarList without cancelling it.
     */
    public void getAD() {
        Subscription subscription = subscriptionMap.get("/Advertising");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) carListView).getApplicationContext().getHttpServer()
                .getAd(getParamsMap(), setParams("Lists", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AdModel>() {
                    @Override
                    public void onNext(AdModel model) {
                        subscriptionMap.put("/Advertising", null);
                        if (isValid(carListView, model)) {
                            carListView.getAd(model);
                        }
                    }
                });
        subscriptionMap.put("/Advertising", subscription);
    }

    /**
     * Asks for top-level brands by sending parent_id "0" with type "brand".
     */
    public void getBrand() {
        GetBrandBody body = new GetBrandBody();
        body.setParent_id("0");
        body.setType("brand");
        Subscription subscription = subscriptionMap.get("/category");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) carListView).getApplicationContext().getHttpServer()
                .getBrand(getParamsMap(), setParams("GetCategoryList", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GetBrandModel>() {
                    @Override
                    public void onNext(GetBrandModel model) {
                        subscriptionMap.put("/category", null);
                        if (isValid(carListView, model)) {
                            carListView.getBrandSuccess(model);
                        }
                    }

                });
        subscriptionMap.put("/category", subscription);
    }

    public void getSeries(String id) {
        GetBrandBody body = new GetBrandBody();
        body.setType("series");
        // Prefixes the id with "0" by concatenation, so id "15" is sent as "015" and a null id as
        // "0null".
        body.setParent_id("0" + id);
        Subscription subscription = subscriptionMap.get("/category");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) carListView).getApplicationContext().getHttpServer()
                .getSeries(getParamsMap(), setParams("GetCategoryList", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GetSeriesModel>() {
                    @Override
                    public void onNext(GetSeriesModel model) {
                        // Because "/category" is shared with getBrand, only the later of the two
                        // calls delivers a reply.
                        subscriptionMap.put("/category", null);
                        if (isValid(carListView, model)) {
                            carListView.getSeriesSuccess(model);
                        }
                    }
                });
        subscriptionMap.put("/category", subscription);
    }

    /**
     * Requests the area list with an empty payload under its own "/area" key, and a valid reply
     * goes to getArea.
     */
    public void getArea() {
        Subscription subscription = subscriptionMap.get("/area");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) carListView).getApplicationContext().getHttpServer()
                .getArea(getParamsMap(), setParams("GetAreaList", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<InfoArea>() {
                    @Override
                    public void onNext(InfoArea model) {
                        subscriptionMap.put("/area", null);
                        if (isValid(carListView, model)) {
                            carListView.getArea(model);
                        }
                    }
                });
        subscriptionMap.put("/area", subscription);
    }
}
