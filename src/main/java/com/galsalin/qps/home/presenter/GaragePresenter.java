/*
 * Loads data for a GarageView: a user's paged car list, that user's profile, and share content for
 * an id. Each method serializes its request body with gson, sends it through the application's
 * HTTP server on the io scheduler and passes the reply to the view on the main thread. getCarList
 * and getUser both track their requests under the "/product" key of subscriptionMap, so starting
 * either one unsubscribes a pending call of the other. Callers needing both should start the
 * second only after the first reply arrives. share uses the "/Common" key and does not touch them.
 */
package com.galsalin.qps.home.presenter;

import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.home.model.UserInfoModel;
import com.galsalin.qps.home.postjson.CarListBody;
import com.galsalin.qps.home.postjson.ShareBody;
import com.galsalin.qps.home.postjson.UserInfoBody;
import com.galsalin.qps.home.view.GarageView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GaragePresenter extends BasePresenter<GarageView>{

    /**
     * Set by attachView and nulled by detachView. Every request below casts it to BaseFragment, so
     * the view must be one.
     */
    GarageView view;

    @Override
    public void attachView(GarageView garageView) {
        this.view = garageView;
    }

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    /**
     * Page 1 replaces the list through refreshCarListSuccess or refreshCarListError, and pages
     * above 1 go through loadMoreSuccess or loadMoreError.
     */
    public void getCarList(int user_id,final int page){
        CarListBody body = new CarListBody();
        body.setUser_id(user_id);
        body.setPage(page);
        // Any pending getCarList or getUser request is unsubscribed here, so its reply never
        // reaches the view.
        Subscription subscription = subscriptionMap.get( "/product");
        if (subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment)view).getApplicationContext().getHttpServer()
                .getCarList(getParamsMap(),setParams("Lists",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<CarListModel>() {
                    @Override
                    public void onNext(CarListModel carListModel) {
                        // Cleared before the checks, so the slot is empty whether the reply is
                        // valid or not.
                        subscriptionMap.put("/product",null);
                        if (! isValid(view,carListModel)){
                            // Invalid replies are still reported, split by page: page 2 goes to
                            // loadMoreError, page 1 goes to refreshCarListError.
                            if (page > 1){
                                view.loadMoreError(carListModel);
                            }else {
                                view.refreshCarListError(carListModel);
                            }
                            return;
                        }

                        if (page > 1){
                            view.loadMoreSuccess(carListModel);
                        }else {
                            view.refreshCarListSuccess(carListModel);
                        }
                    }
                });
        subscriptionMap.put("/product",subscription);
    }

    /**
     * Only a valid reply reaches the view, through getInfo. An invalid one ends without any
     * callback.
     */
    public void getUser(int user_id){
        UserInfoBody body = new UserInfoBody();
        body.setUser_id(user_id);
        // Sharing the "/product" slot with getCarList means this call cancels an unfinished
        // car-list load.
        Subscription subscription = subscriptionMap.get("/product");
        if (subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment)view).getApplicationContext().getHttpServer()
                .getUser(getParamsMap(),setParams("Userinformation",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UserInfoModel>() {
                    @Override
                    public void onNext(UserInfoModel userInfoModel) {
                        subscriptionMap.put("/product",null);
                        if (! isValid(view,userInfoModel)){
                            return;
                        }
                        view.getInfo(userInfoModel);
                    }
                });
        subscriptionMap.put("/product",subscription);
    }

    /**
     * The type is fixed at 2 for every call, and only the id varies.
     */
    public void share(int id){
        ShareBody body = new ShareBody();
        body.setType(2);
        body.setId(id);

        // Only an earlier unfinished share request is cancelled, because the other two methods use
        // "/product".
        Subscription subscription = subscriptionMap.get("/Common");
        if (subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment)view).getApplicationContext().getHttpServer()
                .getShareHtmlContent(getParamsMap(),setParams("Share",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<HtmlShareModel>() {
                    @Override
                    public void onNext(HtmlShareModel htmlShareModel) {
                        // Cleared on reply, so the next share call finds nothing to cancel.
                        subscriptionMap.put("/Common",null);
                        if (! isValid(view,htmlShareModel)){
                            return;
                        }

                        // Reached only when isValid accepts the reply.
                        view.getShareContent(htmlShareModel);
                    }
                });
        subscriptionMap.put("/Common",subscription);
    }
}
