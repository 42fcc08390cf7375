/*
 * Presenter for a parts list screen: it builds request bodies, sends them through the app's HTTP
 * server and passes each parsed reply to the attached FittingListView. Each request kind keeps its
 * Subscription in the inherited subscriptionMap under a key. The list uses "/accessories" and both
 * brand and series lookups use "/category", so a new call cancels a still-running call under the
 * same key. attachView must run before any request, because every request reaches the HTTP server
 * by casting the stored view to BaseFragment. Network work runs on the io scheduler and replies
 * arrive on the Android main thread.
 */
package com.galsalin.qps.supply.presenter;

import com.galsalin.qps.fittingupload.model.GetSeriesModel;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.login.postjson.GetBrandBody;
import com.galsalin.qps.supply.model.FittingListModel;
import com.galsalin.qps.supply.postjson.FittingListBody;
import com.galsalin.qps.supply.view.FittingListView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FittingListPresenter extends BasePresenter<FittingListView> {


    /**
     * Set by attachView and cleared by detachView; the onNext callbacks read it when a reply
     * arrives, not when the request starts.
     */
    private FittingListView fittingListView;
    @Override
    public void attachView(FittingListView view) {
        this.fittingListView = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        // Request methods dereference this field, so none may be started after detaching.
        fittingListView=null;
    }


    /**
     * Fetches one page of the list. The page number decides whether the reply is treated as a
     * refresh or a load-more.
     */
    public void getList(String  type ,final int page, String car_series_id, String car_brand_id, String area_id, String accessories_attribute_id, String year, String order) {

        FittingListBody postBody = new FittingListBody();
        postBody.setType(type);
        // A null filter is skipped and its body field stays unset, while type and page are always
        // set.
        if(car_series_id!=null) {
            postBody.setCar_series_id(car_series_id);
        }
        if(car_brand_id!=null) {
            postBody.setCar_brand_id(car_brand_id);
        }
        if(area_id!=null) {
            postBody.setArea_id(area_id);
        }
        if(accessories_attribute_id!=null) {
            postBody.setAccessories_attribute_id(accessories_attribute_id);
        }
        if(year!=null) {
            postBody.setYear(year);
        }
        if(order!=null) {
            postBody.setOrder(order);
        }
        postBody.setPage(page);

        // Cancels a list request that is still running, so a reply for an older page cannot reach
        // the view after a newer request has started.
        Subscription subscription = subscriptionMap.get("/accessories");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // The cast requires the attached view to be a BaseFragment. subscribeOn moves the call to
        // the io scheduler, and observeOn delivers onNext on the main thread where the view may be
        // touched.
        subscription = ((BaseFragment) fittingListView)
                .getApplicationContext()
                .getHttpServer()
                .getFittingList(getParamsMap(), setParams("Lists", gson.toJson(postBody)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<FittingListModel>() {

                    @Override
                    public void onNext(FittingListModel model) {
                        // Clearing the entry marks the request as done, so the next call finds
                        // null and skips the unsubscribe.
                        subscriptionMap.put("/accessories", null);
                        // 收到ModelJson
                        if (!isValid(fittingListView,model)) {
                            // A page above 1 counts as load-more, and 1, 0 or a negative page
                            // counts as a refresh. For example, an invalid reply for page 2 goes
                            // to loadMoreError and one for page 1 goes to refreshListError.
                            if(page>1){
                                fittingListView.loadMoreError(model);
                            }else{
                                fittingListView.refreshListError(model);
                            }
                            return;
                        }
                        if(page>1){
                            fittingListView.loadMoreSuccess(model);

                        }else{
                            fittingListView.refreshListSuccess(model);
                        }
                    }
                });
        // Stored only after subscribe returns, so the next getList can find and cancel it.
        subscriptionMap.put("/accessories", subscription);

    }





    /**
     * 获取品牌
     */
    public void getBrand() {
        // Top-level brands are requested as a category list with parent_id "0" and type "brand".
        GetBrandBody getBrandBody = new GetBrandBody();
        getBrandBody.setParent_id("0");
        getBrandBody.setType("brand");
        // getBrand and getSeries share this key, so starting either one cancels a pending call of
        // the other.
        Subscription subscription = subscriptionMap.get("/category");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) fittingListView)
                .getApplicationContext()
                .getHttpServer()
                .getBrand(getParamsMap(), setParams("GetCategoryList", gson.toJson(getBrandBody)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GetBrandModel>() {

                    @Override
                    public void onNext(GetBrandModel model) {
                        subscriptionMap.put("/category", null);
                        // 收到ModelJson
                        if (!isValid(fittingListView,model)) {
                            return;
                        }

                        // Reached only when isValid accepts the model; a rejected reply ends with
                        // no view callback.
                        fittingListView.getBrandSuccess(model);
                    }
                });
        subscriptionMap.put("/category", subscription);

    }

    /**
     * 获取车系
     */
    public void getSeries(String id) {

        GetBrandBody getBrandBody = new GetBrandBody();
        getBrandBody.setType("series");
        // The parent id is "0" followed by id, so id "12" is sent as "012".
        getBrandBody.setParent_id("0" + id);
        Subscription subscription = subscriptionMap.get("/category");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) fittingListView)
                .getApplicationContext()
                .getHttpServer()
                .getSeries(getParamsMap(), setParams("GetCategoryList", gson.toJson(getBrandBody)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GetSeriesModel>() {

                    @Override
                    public void onNext(GetSeriesModel model) {
                        subscriptionMap.put("/category", null);
                        // 收到ModelJson
                        if (!isValid(fittingListView,model)) {
                            return;
                        }

                        // Series results go to getSeriesSuccess, which is separate from the brand
                        // callback even though both use the "/category" key.
                        fittingListView.getSeriesSuccess(model);
                    }
                });
        subscriptionMap.put("/category", subscription);
    }




}
