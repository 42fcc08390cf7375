/*
 * Drives an auction notice list screen: the filtered, paged auction list, the brand and series
 * filter lists, area lists, and adding or removing favorites. Every method builds a body and
 * cancels a still-running request under its key in the inherited subscriptionMap. It then
 * subscribes on the IO scheduler and observes on the Android main thread. On the response it
 * clears the key and passes the result to the attached NoticeListView if isValid accepts it.
 * getBrand and getSeries share the "/category" key, so starting one cancels the other while it is
 * in flight. Only getArea takes the HTTP server from the application instance; the rest go through
 * the view cast to BaseFragment.
 */
package com.galsalin.qps.auction.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.model.AuctionListModel;
import com.galsalin.qps.auction.postjson.AuctionListBody;
import com.galsalin.qps.auction.view.NoticeListView;
import com.galsalin.qps.fittingupload.model.GetSeriesModel;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.login.postjson.GetBrandBody;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.supply.postjson.FavoriteBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeListPresenter extends BasePresenter<NoticeListView> {
    /**
     * Set by attachView and cleared by detachView; callbacks read it at response time, so a
     * response arriving after detach hands null to isValid.
     */
    NoticeListView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(NoticeListView view) {
        this.view = view;
    }

    /**
     * Filter values go straight into the body: brand and series ids as strings, province, city and
     * year filters as ints, with no checks or defaults here.
     */
    public void getList(int page,
                        String brand_id,
                        String series_id,
                        int location_province_id,
                        int location_city_id,
                        int temp_province_id,
                        int temp_city_id,
                        int year_type) {
        AuctionListBody body = new AuctionListBody();
        // The list type is always 0 for this screen.
        body.setType(0);
        body.setBrand_id(brand_id);
        body.setSeries_id(series_id);
        body.setLocation_province_id(location_province_id);
        body.setLocation_city_id(location_city_id);
        body.setTemp_province_id(temp_province_id);
        body.setTemp_city_id(temp_city_id);
        body.setYear_type(year_type);
        body.setPage(page);
        Subscription subscription = subscriptionMap.get("/auction");
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer()
                .getAuctionList(getParamsMap(), setParams("Lists", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<AuctionListModel>() {
                    @Override
                    public void onNext(AuctionListModel model) {
                        subscriptionMap.put("/auction", null);
                        // page chooses the callback pair: page 1 or lower gives refreshListSuccess
                        // or refreshListError, higher pages give loadMoreSuccess or loadMoreError,
                        // so page 2 with a rejected response calls loadMoreError.
                        if (!isValid(view, model)) {
                            if (page > 1) {
                                view.loadMoreError(model);
                            } else {
                                view.refreshListError(model);
                            }
                        } else {
                            if (page > 1) {
                                view.loadMoreSuccess(model);
                            } else {
                                view.refreshListSuccess(model);
                            }
                        }
                    }
                });
        subscriptionMap.put("/auction", subscription);
    }

    public void getBrand() {
        GetBrandBody body = new GetBrandBody();
        // Brands are the top level of the "auction_brand" category, requested with parent id "0".
        body.setParent_id("0");
        body.setType("auction_brand");
        Subscription subscription = subscriptionMap.get("/category");
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer()
                .getBrand(getParamsMap(), setParams("GetCategoryList", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GetBrandModel>() {
                    @Override
                    public void onNext(GetBrandModel model) {
                        subscriptionMap.put("/category", null);
                        if (isValid(view, model)) {
                            view.getBrandSuccess(model);
                        }
                    }
                });
        subscriptionMap.put("/category", subscription);
    }

    /**
     * parent_id selects whose series are loaded under "auction_series"; the request uses the same
     * "GetCategoryList" action as getBrand.
     */
    public void getSeries(String parent_id) {
        GetBrandBody body = new GetBrandBody();
        body.setType("auction_series");
        body.setParent_id(parent_id);
        // Because this key is shared with getBrand, calling getSeries while a brand request is
        // pending unsubscribes it, and that brand response never reaches the view.
        Subscription subscription = subscriptionMap.get("/category");
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer()
                .getSeries(getParamsMap(), setParams("GetCategoryList", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GetSeriesModel>() {
                    @Override
                    public void onNext(GetSeriesModel model) {
                        subscriptionMap.put("/category", null);
                        if (isValid(view, model)) {
                            view.getSeriesSuccess(model);
                        }
                    }
                });
        subscriptionMap.put("/category", subscription);
    }

    /**
     * position is not sent to the server; the callback captures it so the view can update the
     * matching row once the change is accepted.
     */
    public void addFavorite(final int position, int id, final String type) {
        FavoriteBody body = new FavoriteBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setAuction_id(id);
        body.setType(type);
        Subscription subscription = subscriptionMap.get("/favorite");
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscription = ((BaseFragment) view)
                .getApplicationContext()
                .getHttpServer()
                .addFavorite(getParamsMap(), setParams("Todo", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/favorite", null);
                        if (isValid(view, model)) {
                            // Only "add" and "delete" reach the view; any other type still sends
                            // the request, but the response is dropped after the key is cleared.
                            if ("add".equals(type)) {
                                view.addFavorite(position);
                            } else if ("delete".equals(type)) {
                                view.deleteFavorite(position);
                            }
                        }
                    }
                });
        subscriptionMap.put("/favorite", subscription);
    }

    /**
     * type is both sent to the server and used to choose the callback: "oncard" goes to getArea1,
     * any other value to getArea2.
     */
    public void getArea(final String type) {
        GetBrandBody body = new GetBrandBody();
        // String concatenation turns a null type into the text "null" rather than throwing.
        body.setType("" + type);
        Subscription subscription = subscriptionMap.get("/area");
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscription = MyApplication.getInstances().getHttpServer()
                .getArea(getParamsMap(), setParams("GetAreaList", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<InfoArea>() {
                    @Override
                    public void onNext(InfoArea model) {
                        subscriptionMap.put("/area", null);
                        if (isValid(view, model)) {
                            if ("oncard".equals(type)) {
                                view.getArea1(model);
                            } else {
                                view.getArea2(model);
                            }
                        }
                    }
                });
        subscriptionMap.put("/area", subscription);
    }

}
