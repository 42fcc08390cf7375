/*
 * Backs the auction list screen. getList fetches a filtered page, getBrand and getSeries fetch
 * brand and series categories, getArea loads region lists, and addFavorite adds or removes a
 * favourite on one row. Each call builds a request body, cancels any still-running request kept
 * under the same subscriptionMap key, and stores the new Subscription under that key. getBrand and
 * getSeries share "/category", so a series request started before brands arrive cancels the brand
 * request. Work runs on the io scheduler, and results are delivered on the Android main thread.
 */
package com.galsalin.qps.auction.presenter;

import android.text.TextUtils;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.model.AuctionListModel;
import com.galsalin.qps.auction.postjson.AuctionListBody;
import com.galsalin.qps.auction.view.AuctionListView;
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

public class AuctionListPresenter extends BasePresenter<AuctionListView> {
	AuctionListView view;

	@Override
	protected void detachView() {
		super.detachView();
		view = null;
	}

	@Override
	public void attachView(AuctionListView view) {
		this.view = view;
	}

	/**
	 * Maps each argument onto AuctionListBody; type becomes year_type, while the body's own type
	 * is fixed at 1. page also decides which view callbacks run, for errors as well as successes.
	 */
	public void getList(int page, String brand, String series, int province, int city,
	                    int temp_province, int temp_city, int type) {
		AuctionListBody body = new AuctionListBody();
		body.setType(1);
		body.setBrand_id(brand);
		body.setSeries_id(series);
		body.setLocation_province_id(province);
		body.setLocation_city_id(city);
		body.setTemp_province_id(temp_province);
		body.setTemp_city_id(temp_city);
		body.setYear_type(type);
		body.setPage(page);
		// The session is optional here, so a caller without one still gets the list; the field
		// then stays null.
		if (!TextUtils.isEmpty(MyApplication.getSession().body.session)) {
			body.setSession(MyApplication.getSession().body.session);
		}
		Subscription subscribe = subscriptionMap.get("/auction");
		if (subscribe != null && !subscribe.isUnsubscribed()) {
			subscribe.unsubscribe();
		}
		// The cast requires the attached view to be a BaseFragment, or a ClassCastException is
		// thrown before any request starts.
		subscribe = ((BaseFragment) view).getApplicationContext().getHttpServer()
				.getAuctionList(getParamsMap(), setParams("Lists", gson.toJson(body)))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new ListSubscriber<AuctionListModel>() {
					@Override
					public void onNext(AuctionListModel model) {
						subscriptionMap.put("/auction", null);
						// Invalid responses are reported to the view too, split the same way by
						// page: page 1 or lower goes to refreshListError, and page 2 onward goes
						// to loadMoreError.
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
		subscriptionMap.put("/auction", subscribe);
	}

	/**
	 * 获取品牌
	 */
	public void getBrand() {
		// Brands are requested with parent id "0" and type "auction_brand"; getSeries passes a
		// brand id as the parent instead.
		GetBrandBody body = new GetBrandBody();
		body.setParent_id("0");
		body.setType("auction_brand");
		Subscription subscribe = subscriptionMap.get("/category");
		if (subscribe != null && !subscribe.isUnsubscribed()) {
			subscribe.unsubscribe();
		}
		subscribe = ((BaseFragment) view).getApplicationContext().getHttpServer()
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
		subscriptionMap.put("/category", subscribe);
	}

	/**
	 * 获取车系
	 */
	public void getSeries(String id) {
		// Sends the chosen brand id as parent_id with type "auction_series". It shares "/category"
		// with getBrand, so calling it while brands are still loading drops the brand result.
		GetBrandBody body = new GetBrandBody();
		body.setType("auction_series");
		body.setParent_id(id);
		Subscription subscribe = subscriptionMap.get("/category");
		if (subscribe != null && !subscribe.isUnsubscribed()) {
			subscribe.unsubscribe();
		}
		subscribe = ((BaseFragment) view).getApplicationContext().getHttpServer()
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
		subscriptionMap.put("/category", subscribe);
	}

	/**
	 * position is not sent; it is carried into the callback so the view knows which row to update.
	 * A type of "add" calls view.addFavorite, "delete" calls view.deleteFavorite, and any other
	 * value still sends the request but notifies the view of nothing.
	 */
	public void addFavorite(int position, int id, String type) {
		FavoriteBody body = new FavoriteBody();
		body.setSession(MyApplication.getSession().body.session);
		body.setAuction_id(id);
		body.setType(type);
		Subscription subscribe = subscriptionMap.get("/favorite");
		if (subscribe != null && !subscribe.isUnsubscribed()) {
			subscribe.unsubscribe();
		}
		subscribe = ((BaseFragment) view).getApplicationContext().getHttpServer()
				.addFavorite(getParamsMap(), setParams("Todo", gson.toJson(body)))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new BaseSubscriber<BaseModel>() {
					@Override
					public void onNext(BaseModel model) {
						subscriptionMap.put("/favorite", null);
						if (isValid(view, model)) {
							if ("add".equals(type)) {
								view.addFavorite(position);
							} else if ("delete".equals(type)) {
								view.deleteFavorite(position);
							}
						}
					}
				});
		subscriptionMap.put("/favorite", subscribe);
	}

	/**
	 * type is sent as is and also picks the callback: "oncard" goes to getArea1, and every other
	 * value goes to getArea2. Both share the "/area" key, so requesting two types back to back
	 * cancels the first if it is still running. This call reaches the server through
	 * MyApplication, so it does not depend on the view's type.
	 */
	public void getArea(String type) {
		GetBrandBody body = new GetBrandBody();
		body.setType(type);
		Subscription subscribe = subscriptionMap.get("/area");
		if (subscribe != null && !subscribe.isUnsubscribed()) {
			subscribe.unsubscribe();
		}
		subscribe = MyApplication.getInstances().getHttpServer()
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
		subscriptionMap.put("/area", subscribe);
	}
}
