/*
 * Loads a paged, filtered supplier list and a brand list for a BusinessmenListView. getList routes
 * every response, valid or not, to a refresh or a load-more callback chosen by page number, while
 * getBrand reports only valid responses. Both cancel a still-pending request under the same key
 * before starting a new one. They run the call on the io scheduler, observe results on the main
 * thread, and keep the subscription in subscriptionMap until onNext clears it.
 */
package com.galsalin.qps.supply.presenter;

import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.login.postjson.GetBrandBody;
import com.galsalin.qps.supply.model.BusinessmenListModel;
import com.galsalin.qps.supply.postjson.BusinessmenListBody;
import com.galsalin.qps.supply.view.BusinessmenListView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessmenListPresenter extends BasePresenter<BusinessmenListView> {
    BusinessmenListView view;

    @Override
    public void attachView(BusinessmenListView view) {
        this.view = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    /**
     * Null filters are skipped and left unset in the body; page is final because the anonymous
     * subscriber reads it to choose the callback.
     */
    public void getList(String is_auth, String area_id, String brand_id, String order, final int page) {
        BusinessmenListBody body = new BusinessmenListBody();
        if (is_auth!=null){
            body.setIs_auth(is_auth);
        }
        if (area_id!=null){
            body.setArea_id(area_id);
        }
        if (brand_id!=null){
            body.setBrand_id(brand_id);
        }
        if (order!=null){
            body.setOrder(order);
        }
        body.setPage(page);

        // A new list request cancels a pending one, e.g. a refresh issued during a load-more drops
        // the load-more result.
        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().getBusinessmenList(getParamsMap(), setParams("ListSupplier", gson.toJson(body))).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ListSubscriber<BusinessmenListModel>() {
            @Override
            public void onNext(BusinessmenListModel model) {
                subscriptionMap.put("/account", null);
                if (!isValid(view, model)){
                    // Page 2 and above count as load-more, and 1 or any lower value counts as a
                    // refresh, e.g. page 1 failing calls refreshListError.
                    if (page>1){
                        view.loadMoreError(model);
                    }else {
                        view.refreshListError(model);
                    }
                }else {
                    if (page>1){
                        view.loadMoreSuccess(model);
                    }else {
                        view.refreshListSuccess(model);
                    }
                }

            }
        });
        subscriptionMap.put("/account", subscription);
    }
    public void getBrand(){
        GetBrandBody body = new GetBrandBody();
        // The request values are fixed: parent id "0" and type "brand".
        body.setParent_id("0");
        body.setType("brand");
        Subscription subscription = subscriptionMap.get("/category");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer().getBrand(getParamsMap(), setParams("GetCategoryList", gson.toJson(body))).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<GetBrandModel>() {
            @Override
            public void onNext(GetBrandModel model) {
                subscriptionMap.put("/category",null);
                if (isValid(view,model)){
                    view.getBrandSuccess(model);
                }

            }
        });
        subscriptionMap.put("/category",subscription);
    }

}
