/*
 * Requests shareable page content and app update information for an attached UserMoreView. Neither
 * call sets a session in its body. Both run on the io scheduler, deliver on the Android main
 * thread and keep their Subscription under one "/Common" key, so starting one cancels the other if
 * it is still pending. The view must be attached and be a BaseFragment.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.home.postjson.ShareBody;
import com.galsalin.qps.share.info.UpdateModel;
import com.galsalin.qps.user.view.UserMoreView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserMorePresenter extends BasePresenter<UserMoreView> {
    /**
     * Set by attachView, nulled by detachView and read by the callbacks when a reply arrives.
     */
    UserMoreView view;

    @Override
    public void attachView(UserMoreView mvpView) {
        this.view = mvpView;
    }

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }


    public void share() {
        ShareBody body = new ShareBody();
        // Only the type is set on the body before gson serializes it for the "Share" request.
        body.setType(1);
        Subscription s = subscriptionMap.get("/Common");
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
        s = ((BaseFragment) view).getApplicationContext().getHttpServer().getShareHtmlContent(getParamsMap(), setParams("Share", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<HtmlShareModel>() {
                    @Override
                    public void onNext(HtmlShareModel model) {
                        // Cleared first, so a later call does not unsubscribe a finished request.
                        subscriptionMap.put("/Common", null);
                        // Share content reaches the view only when isValid accepts the reply.
                        if (isValid(view, model)) {
                            view.getShareContent(model);
                        }
                    }
                });
        subscriptionMap.put("/Common", s);
    }


    public void getUpdateInfo(){
        Subscription s = subscriptionMap.get("/Common");
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
        // Shares "/Common" with share, so checking for updates cancels a share request still in
        // flight.
        s = ((BaseFragment) view).getApplicationContext().getHttpServer().getUpdateInfo(getParamsMap(), setParams("Upgrade", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UpdateModel>() {
                    @Override
                    public void onNext(UpdateModel model) {
                        subscriptionMap.put("/Common", null);
                        // Both branches hand the model to getUpdateInfo, so the view receives
                        // every reply and must check it itself.
                        if (!isValid(view, model)) {
                            view.getUpdateInfo(model);
                        }else{
                            view.getUpdateInfo(model);
                        }
                    }
                });
        subscriptionMap.put("/Common", s);
    }
}
