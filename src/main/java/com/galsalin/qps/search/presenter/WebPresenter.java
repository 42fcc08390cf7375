/*
 * Requests shareable HTML content for an item id and passes a valid result to the attached
 * WebFragmentView on the main thread. Requests are tracked under the "/Common" key, so a new
 * getShare call cancels one that is still in flight. The view must be attached and must be a
 * BaseFragment, because the server is reached through it.
 */
package com.galsalin.qps.search.presenter;

import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.home.postjson.ShareBody;
import com.galsalin.qps.search.view.WebFragmentView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WebPresenter extends BasePresenter<WebFragmentView> {
    WebFragmentView view;
    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(WebFragmentView view) {
        this.view = view;
    }
    /**
     * 分享
     */
    public void getShare(int id){
        ShareBody body = new ShareBody();
        // The type is fixed at 6 for every share request from this presenter; only the id varies
        // between calls.
        body.setType(6);
        body.setId(id);

        Subscription subscription = subscriptionMap.get("/Common");
        if(subscription != null && !subscription.isUnsubscribed() )
            subscription.unsubscribe();
        subscription =  (((BaseFragment)view)).getApplicationContext().getHttpServer()
                .getShareHtmlContent(getParamsMap(), setParams("Share", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<HtmlShareModel>() {
                    @Override
                    public void onNext(HtmlShareModel model) {
                        // Clearing the "/Common" slot before notifying the view marks the request
                        // as finished, so a later call has nothing to cancel.
                        subscriptionMap.put("/Common", null);
                        if(isValid(view,model))
                            view.getShareCarContent(model);
                    }
                });
        subscriptionMap.put("/Common", subscription);
    }
}
