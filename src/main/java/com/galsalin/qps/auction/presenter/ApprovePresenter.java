/*
 * Drives the certification flow. uploadImage sends one image tagged "card" and hands the resulting
 * UploadModel to the view, and commit sends the attachment ids and card number with the current
 * session. Each request stores its Subscription in subscriptionMap under a key, after cancelling
 * any still-running request with the same key, so a repeated call replaces the earlier one instead
 * of running beside it. Work runs on the io scheduler, and results arrive on the Android main
 * thread, where isValid decides whether the view is told of success.
 */
package com.galsalin.qps.auction.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.postjson.ApproveBody;
import com.galsalin.qps.auction.view.ApproveView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.model.UploadModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApprovePresenter extends BasePresenter<ApproveView> {
	/**
	 * Kept separately from the base class and cleared in detachView; each callback passes it to
	 * isValid before using it.
	 */
	ApproveView view;

	@Override
	protected void detachView() {
		super.detachView();
		view = null;
	}

	@Override
	public void attachView(ApproveView view) {
		this.view = view;
	}

	/**
	 * The single path is wrapped in a list because uploadImageBody takes a list. The attached view
	 * must be a BaseFragment, or the cast below throws ClassCastException.
	 */
	public void uploadImage(String path) {
		List<String> strings = new ArrayList<>();
		strings.add(path);
		Subscription subscribe = subscriptionMap.get("/album");
		if (subscribe != null && !subscribe.isUnsubscribed()) {
			subscribe.unsubscribe();
		}
		subscribe = ((BaseFragment) view).getApplicationContext().getHttpServer()
				.upload(getParamsMap(), uploadImageBody(strings, "card"))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new BaseSubscriber<UploadModel>() {
					@Override
					public void onNext(UploadModel model) {
						// Clears the key once a response arrives, so the next upload finds no
						// pending request to cancel.
						subscriptionMap.put("/album", null);
						if (isValid(view, model)) {
							view.uploadSuccess(model);
						}
					}
				});
		subscriptionMap.put("/album", subscribe);
	}

	/**
	 * id is sent as the attachment id list and code as the card number. The session is read from
	 * MyApplication directly, without the emptiness check that AuctionListPresenter.getList makes.
	 */
	public void commit(List<String> id, String code) {
		ApproveBody body = new ApproveBody();
		body.setAttachment_id(id);
		body.setCard_no(code);
		body.setSession(MyApplication.getSession().body.session);
		Subscription subscribe = subscriptionMap.get("/auction");
		if (subscribe != null && !subscribe.isUnsubscribed()) {
			subscribe.unsubscribe();
		}
		subscribe = MyApplication.getInstances().getHttpServer()
				.approveCommit(getParamsMap(), setParams("Certification", gson.toJson(body)))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new BaseSubscriber<BaseModel>() {
					@Override
					public void onNext(BaseModel model) {
						subscriptionMap.put("/auction", null);
						if (isValid(view, model)) {
							view.publishSuccess();
						}
					}
				});
		subscriptionMap.put("/auction", subscribe);
	}
}
