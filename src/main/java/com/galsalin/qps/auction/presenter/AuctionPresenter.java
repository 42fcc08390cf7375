/*
 * Loads two things for the auction view: a company list and the current auction status, each
 * delivered to its own AuctionView callback when isValid accepts it. Each method cancels any
 * still-running request under its subscriptionMap key ("/account" or "/auction") before starting a
 * new one, then stores the new Subscription under that key. Both reach the HTTP server through the
 * view cast to BaseFragment, so the attached view must be one. Requests run on the io scheduler,
 * and results arrive on the main thread.
 */
package com.galsalin.qps.auction.presenter;

import com.galsalin.qps.auction.model.AuctionStatusModel;
import com.galsalin.qps.auction.view.AuctionView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.supply.model.BusinessmenListModel;
import com.galsalin.qps.supply.postjson.BusinessmenListBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuctionPresenter extends BasePresenter<AuctionView> {
	AuctionView view;

	@Override
	protected void detachView() {
		super.detachView();
		view = null;
	}

	@Override
	public void attachView(AuctionView view) {
		this.view = view;
	}

	/**
	 * Always asks for the first page with user role id 4; callers get no paging.
	 */
	public void getCompany() {
		BusinessmenListBody body = new BusinessmenListBody();
		body.setUser_role_id(4);
		body.setPage(1);
		Subscription subscribe = subscriptionMap.get("/account");
		if (subscribe != null && !subscribe.isUnsubscribed()) {
			subscribe.unsubscribe();
		}
		subscribe = ((BaseFragment) view).getApplicationContext().getHttpServer()
				.getBusinessmenList(getParamsMap(), setParams("ListSupplier", gson.toJson(body)))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new BaseSubscriber<BusinessmenListModel>() {
					@Override
					public void onNext(BusinessmenListModel model) {
						subscriptionMap.put("/account", null);
						if (isValid(view, model)) {
							view.getCompany(model);
						}
					}
				});
		subscriptionMap.put("/account", subscribe);
	}

	/**
	 * The status request sends an empty parameter string, so nothing is built before the call.
	 */
	public void getAuctionStauts() {
		Subscription subscribe = subscriptionMap.get("/auction");
		if (subscribe != null && !subscribe.isUnsubscribed()) {
			subscribe.unsubscribe();
		}
		subscribe = ((BaseFragment) view).getApplicationContext().getHttpServer()
				.getAuctionStatus(getParamsMap(), setParams("Status", ""))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new BaseSubscriber<AuctionStatusModel>() {
					@Override
					public void onNext(AuctionStatusModel model) {
						subscriptionMap.put("/auction", null);
						if (isValid(view, model)) {
							view.getAuctionStatus(model);
						}
					}
				});
		subscriptionMap.put("/auction", subscribe);
	}
}
