/*
 * Presenter for a supplier's detail screen. It loads the supplier's profile, toggles the supplier
 * as a favourite, pages through the supplier's listings and loads brand and series filters.
 * Results go to the attached ShopDetailView. Every request is cancellable through the inherited
 * subscriptionMap, keyed "/account", "/favorite", "/accessories" or "/category", and starting a
 * request cancels a running one under the same key. getDetail and addFavorite read the current
 * session from MyApplication, so a session must exist before they are called. Apart from getList,
 * every request reaches the HTTP server by casting the view to BaseFragment.
 */
package com.galsalin.qps.supply.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.fittingupload.model.GetSeriesModel;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.login.postjson.GetBrandBody;
import com.galsalin.qps.supply.model.BusinessmenDetailModel;
import com.galsalin.qps.supply.model.FittingListModel;
import com.galsalin.qps.supply.postjson.BusinessmenDetailBody;
import com.galsalin.qps.supply.postjson.FavoriteBody;
import com.galsalin.qps.supply.postjson.FittingListBody;
import com.galsalin.qps.supply.view.ShopDetailView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopDetailPresenter extends BasePresenter<ShopDetailView> {


    /**
     * Package-private field set by attachView and cleared by detachView; each callback reads it
     * when its reply arrives.
     */
    ShopDetailView view;

    @Override
    protected void detachView() {
        super.detachView();
        // The request methods and their callbacks use this field, so requests should not be
        // started once it is null.
        view = null;
    }

    @Override
    public void attachView(ShopDetailView view) {
        this.view = view;
    }



    /**
     * Requests the supplier profile for user id, together with the current session, and hands a
     * valid reply to view.getDetail.
     */
    public void getDetail(int id) {
        BusinessmenDetailBody getInfoBody = new BusinessmenDetailBody();
        getInfoBody.setUser_id(id);
        // Fails unless MyApplication already holds a session with a body, because the chain is
        // dereferenced without checks.
        getInfoBody.setSession(MyApplication.getSession().body.session);
        // Only one profile request runs at a time: a new getDetail cancels one still in flight
        // under "/account".
        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view)
                .getApplicationContext()
                .getHttpServer()
                .getBusinessmenDetail(getParamsMap(), setParams("GetSupplier", gson.toJson(getInfoBody)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BusinessmenDetailModel>() {

                    @Override
                    public void onNext(BusinessmenDetailModel model) {
                        // Clearing the entry first marks the request as finished, so the next call
                        // finds null and skips the unsubscribe.
                        subscriptionMap.put("/account", null);
                        // 收到ModelJson
                        if (!isValid(view,model)) {
                            return;
                        }

                        view.getDetail(model);
                    }
                });
        subscriptionMap.put("/account", subscription);
    }


    /**
     * 添加或删除收藏
     *
     * @param supplier_id 供应商ID
     * @param type        add 或 delete
     */
    public void addFavorite(int supplier_id, final String type) {
        FavoriteBody postBody = new FavoriteBody();
        postBody.setSession(MyApplication.getSession().body.session);
        postBody.setSupplier_id(supplier_id);
        postBody.setType(type);
        // A second toggle started before the first replies cancels the first one's subscription,
        // so only the latest toggle reaches the view.
        Subscription subscription = subscriptionMap.get("/favorite");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view)
                .getApplicationContext()
                .getHttpServer()
                .addFavorite(getParamsMap(), setParams("Todo", gson.toJson(postBody)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/favorite", null);
                        // 收到ModelJson
                        if (!isValid(view,model)) {
                            return;
                        }
                        // type is final so this callback can read it. Only "add" and "delete"
                        // trigger a view callback; any other value, null included, gets a valid
                        // reply with no callback.
                        if ("add".equals(type)) {
                            view.addFavorite();
                        } else if ("delete".equals(type)) {
                            view.deleteFavorite();
                        }

                    }
                });
        subscriptionMap.put("/favorite", subscription);

    }


    /**
     * 获取供应信息列表
     *
     * @param page                       第几页
     * @param type                       类型
     * @param user_id                    供应商ID
     * @param car_series_id              车系ID
     * @param car_brand_id               品牌ID
     * @param accessories_attribute_id   配件属性
     * @param year                       年份
     * @param order                      排序
     */
    public void getList(final int page, String type, int user_id, String car_series_id, String car_brand_id, String accessories_attribute_id, String year, String order) {

        FittingListBody postBody = new FittingListBody();
        postBody.setUser_id(user_id);
        postBody.setType(type);
        // Null filters are skipped and their body fields stay unset; user_id, type and page are
        // always set.
        if(car_series_id!=null) {
            postBody.setCar_series_id(car_series_id);
        }
        if(car_brand_id!=null) {
            postBody.setCar_brand_id(car_brand_id);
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
        // A new page request cancels the previous one, so replies for an older page cannot arrive
        // after a newer page was asked for.
        Subscription subscription = subscriptionMap.get("/accessories");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // This request goes through the MyApplication instance rather than casting the view, so it
        // does not depend on the view being a BaseFragment.
        subscription = MyApplication.getInstances()
                .getHttpServer()
                .getFittingList(getParamsMap(), setParams("Lists", gson.toJson(postBody)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<FittingListModel>() {

                    @Override
                    public void onNext(FittingListModel model) {
                        subscriptionMap.put("/accessories", null);
                        // 收到ModelJson
                        if (!isValid(view,model)) {
                            // Page 2 or higher counts as load-more and anything lower as a
                            // refresh; for example, a valid reply for page 3 goes to
                            // loadMoreSuccess and one for page 1 goes to refreshListSuccess.
                            if(page>1){
                                view.loadMoreError(model);
                            }else{
                                view.refreshListError(model);
                            }
                            return;
                        }
                        if(page>1){
                            view.loadMoreSuccess(model);

                        }else{
                            view.refreshListSuccess(model);
                        }
                    }
                });
        subscriptionMap.put("/accessories", subscription);
    }





    /**
     * 获取品牌
     */
    public void getBrand() {
        // The brand list is the category list at parent_id "0" with type "brand".
        GetBrandBody getBrandBody = new GetBrandBody();
        getBrandBody.setParent_id("0");
        getBrandBody.setType("brand");
        // Shared with getSeries: a brand request cancels a pending series request, and the reverse
        // also holds.
        Subscription subscription = subscriptionMap.get("/category");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view)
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
                        if (!isValid(view,model)) {
                            return;
                        }

                        // Reached only after isValid accepts the model; rejected replies end
                        // silently in this presenter.
                        view.getBrandSuccess(model);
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
        // id gets a leading "0" before it is sent, so id "7" becomes parent_id "07".
        getBrandBody.setParent_id("0" + id);
        Subscription subscription = subscriptionMap.get("/category");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) view)
                .getApplicationContext()
                .getHttpServer()
                .getSeries(getParamsMap(), setParams("GetCategoryList", gson.toJson(getBrandBody)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GetSeriesModel>() {

                    @Override
                    public void onNext(GetSeriesModel model) {
                        // Frees the shared "/category" entry, so the next brand or series call
                        // starts without cancelling anything.
                        subscriptionMap.put("/category", null);
                        // 收到ModelJson
                        if (!isValid(view,model)) {
                            return;
                        }

                        view.getSeriesSuccess(model);
                    }
                });
        subscriptionMap.put("/category", subscription);
    }



}
