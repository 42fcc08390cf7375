/*
 * Fetches one maintenance record and its share content for a ServiceDetailView. Both methods
 * cancel a live call under their own key in subscriptionMap and run the request on an IO thread,
 * observing the result on the main thread. Responses that pass isValid go to the view. getDetail
 * uses "/search" and getShare uses "/Common", so the two do not cancel each other.
 */
package com.galsalin.qps.search.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.home.postjson.ShareBody;
import com.galsalin.qps.search.model.ServiceDetailModel;
import com.galsalin.qps.search.postjson.DetailBody;
import com.galsalin.qps.search.view.ServiceDetailView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceDetailPresenter extends BasePresenter<ServiceDetailView> {
    /**
     * Set by attachView and cast to BaseFragment for each request, so it must be attached before
     * getDetail or getShare runs.
     */
    ServiceDetailView view;

    @Override
    public void attachView(ServiceDetailView view) {
        this.view=view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        view=null;
    }

    /**
     * Sends the GetHistory action with type "maintenance", the session and the record id, and
     * hands the ServiceDetailModel to view.getDetail.
     */
    public void getDetail(int id){
        DetailBody body=new DetailBody();
        body.setType("maintenance");
        body.setSession(MyApplication.getSession().body.session);
        body.setId(id);

        Subscription subscription = subscriptionMap.get("/search");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription= ((BaseFragment)view).getApplicationContext().getHttpServer().serviceDetail(getParamsMap(),
                setParams("GetHistory", gson.toJson(body))).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ServiceDetailModel>() {
                    @Override
                    public void onNext(ServiceDetailModel detailModel) {
                        // Clears "/search" so the next getDetail finds nothing to cancel.
                        subscriptionMap.put("/search",null);
                        if (isValid(view,detailModel)){
                            view.getDetail(detailModel);
                        }

                    }
                });
        subscriptionMap.put("/search",subscription);
    }

    /**
     * 分享标题
     */
    public void getShare(String id){
        ShareBody body=new ShareBody();
        // Builds a type 6 share request, whose answer goes to getShareCarContent rather than
        // getShareContent.
        body.setType(6);
        // Integer.parseInt throws NumberFormatException for a null or non-numeric id such as
        // "12a". That happens before the earlier "/Common" call is cancelled and before any
        // request is sent.
        body.setId(Integer.parseInt(id));


        Subscription subscription = subscriptionMap.get("/Common");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription=((BaseFragment)view).getApplicationContext().getHttpServer().getShareHtmlContent(
                getParamsMap(),setParams("Share",gson.toJson(body))).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<HtmlShareModel>() {
                    @Override
                    public void onNext(HtmlShareModel itemList) {
                        subscriptionMap.put("/Common",null);
                        if (isValid(view,itemList)){
                            view.getShareCarContent(itemList);
                        }

                    }
                });
        subscriptionMap.put("/Common",subscription);
    }
}
