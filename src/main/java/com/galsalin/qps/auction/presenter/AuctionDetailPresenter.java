/*
 * Loads one auction's detail, fetches share content for it and places bids, passing each result to
 * the matching AuctionDetailView callback. Requests are tracked in subscriptionMap by key.
 * getDetail and bidPrice both use "/auction", so starting one while the other is still running
 * unsubscribes the earlier one, and its result never reaches the view. share uses its own
 * "/Common" key and reaches the server through the view's application context, so it requires the
 * view to be a BaseFragment. Network calls run on the io scheduler, and results are delivered on
 * the main thread.
 */
package com.galsalin.qps.auction.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.model.AuctionDetailModel;
import com.galsalin.qps.auction.postjson.AuctionDetailBody;
import com.galsalin.qps.auction.postjson.BidBody;
import com.galsalin.qps.auction.view.AuctionDetailView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.home.postjson.ShareBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuctionDetailPresenter extends BasePresenter<AuctionDetailView> {
	AuctionDetailView view;

	@Override
	public void attachView(AuctionDetailView view) {
		this.view = view;
	}

	@Override
	protected void detachView() {
		super.detachView();
		view = null;
	}

	/**
	 * Sends the auction id with the current session; a valid response is passed whole to
	 * view.getDetail.
	 */
	public void getDetail(int id) {
		AuctionDetailBody body = new AuctionDetailBody();
		body.setAuction_id(id);
		body.setSession(MyApplication.getSession().body.session);
		Subscription subscribe = subscriptionMap.get("/auction");
		if (subscribe != null && !subscribe.isUnsubscribed()) {
			subscribe.unsubscribe();
		}
		subscribe = MyApplication.getInstances().getHttpServer()
				.getAuctionDetail(getParamsMap(), setParams("Getauction", gson.toJson(body)))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new BaseSubscriber<AuctionDetailModel>() {
					@Override
					public void onNext(AuctionDetailModel model) {
						subscriptionMap.put("/auction", null);
						if (isValid(view, model)) {
							view.getDetail(model);
						}
					}
				});
		subscriptionMap.put("/auction", subscribe);
	}

	public void share(int id) {
		ShareBody body = new ShareBody();
		// The share type is fixed at 9 here; only the id changes between calls.
		body.setType(9);
		body.setId(id);
		Subscription subscribe = subscriptionMap.get("/Common");
		if (subscribe != null && !subscribe.isUnsubscribed()) {
			subscribe.unsubscribe();
		}
		subscribe = ((BaseFragment) view).getApplicationContext().getHttpServer()
				.getShareHtmlContent(getParamsMap(), setParams("Share", gson.toJson(body)))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new BaseSubscriber<HtmlShareModel>() {
					@Override
					public void onNext(HtmlShareModel model) {
						subscriptionMap.put("/Common", null);
						if (isValid(view, model)) {
							view.getShareCarContent(model);
						}
					}
				});
		subscriptionMap.put("/Common", subscribe);
	}

	/**
	 * price must be a decimal integer string. Integer.parseInt throws NumberFormatException before
	 * any request is made for input such as "" or "12.5", while "3000" is sent as 3000.
	 */
	public void bidPrice(int id, String price) {
		BidBody body = new BidBody();
		body.setSession(MyApplication.getSession().body.session);
		body.setPrice(Integer.parseInt(price));
		body.setSuction_id(id);
		// The bid type is always "hand" in this method.
		body.setType("hand");
		Subscription subscribe = subscriptionMap.get("/auction");
		if (subscribe != null && !subscribe.isUnsubscribed()) {
			subscribe.unsubscribe();
		}
		subscribe = MyApplication.getInstances().getHttpServer()
				.bidPrice(getParamsMap(), setParams("Bidprice", gson.toJson(body)))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new BaseSubscriber<BaseModel>() {
					@Override
					public void onNext(BaseModel model) {
						subscriptionMap.put("/auction", null);
						if (isValid(view, model)) {
							// The view gets no data back, only a signal that the response passed
							// isValid.
							view.bidPrice();
						}
					}
				});
		subscriptionMap.put("/auction", subscribe);
	}
}
