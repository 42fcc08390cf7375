/*
 * Fetches pages of the auction notice list with an AuctionCompanyBody that carries only the page
 * number. getList cancels any still-running request stored under "/auction" before starting a new
 * one. The response is routed by page: page 1 or below goes to the refresh callbacks, and higher
 * pages go to the load-more callbacks. Invalid responses are sent to the matching error callback
 * rather than dropped. The view must be a BaseFragment, because the HTTP server is reached through
 * its application context.
 */
package com.galsalin.qps.auction.presenter;

import com.galsalin.qps.auction.model.AuctionNoticeModel;
import com.galsalin.qps.auction.postjson.AuctionCompanyBody;
import com.galsalin.qps.auction.view.AuctionNoticeView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.ListSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuctionNoticePresenter extends BasePresenter<AuctionNoticeView> {
	AuctionNoticeView view;

	@Override
	protected void detachView() {
		super.detachView();
		view = null;
	}

	@Override
	public void attachView(AuctionNoticeView view) {
		this.view = view;
	}

	public void getList(int page) {
		AuctionCompanyBody body = new AuctionCompanyBody();
		body.setPage(page);
		Subscription subscribe = subscriptionMap.get("/auction");
		if (subscribe != null && !subscribe.isUnsubscribed()) {
			subscribe.unsubscribe();
		}
		subscribe = ((BaseFragment) view).getApplicationContext().getHttpServer()
				.getAuctionNotice(getParamsMap(), setParams("Log", gson.toJson(body)))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new ListSubscriber<AuctionNoticeModel>() {
					@Override
					public void onNext(AuctionNoticeModel model) {
						// Clears the key once a response arrives, so the next page request finds
						// nothing to cancel.
						subscriptionMap.put("/auction", null);
						if (!isValid(view, model)) {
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
		subscriptionMap.put("/auction", subscribe);
	}
}
