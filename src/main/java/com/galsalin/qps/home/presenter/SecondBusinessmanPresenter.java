/*
 * Loads a paged list into a SecondBusinessmanView. getList sends a BusinessmenListBody holding the
 * page and a fixed user_role_id of 2 as JSON on the io scheduler, and delivers the
 * BusinessmenListModel on the main thread. The pending request is kept under the "/account" key of
 * subscriptionMap, so a new call cancels an unfinished one. The page number selects the refresh or
 * load-more callbacks.
 */
package com.galsalin.qps.home.presenter;

import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.home.view.SecondBusinessmanView;
import com.galsalin.qps.supply.model.BusinessmenListModel;
import com.galsalin.qps.supply.postjson.BusinessmenListBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SecondBusinessmanPresenter extends BasePresenter<SecondBusinessmanView>{

    /**
     * Set by attachView and nulled by detachView, so a reply after detach passes null to isValid.
     */
    SecondBusinessmanView view;

    @Override
    public void attachView(SecondBusinessmanView secondBusinessmanView) {
        this.view = secondBusinessmanView;
    }

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    /**
     * The attached view must be a BaseFragment, because the HTTP server is reached through the
     * cast below.
     */
    public void getList(final int page){

        BusinessmenListBody body = new BusinessmenListBody();
        body.setPage(page);
        body.setUser_role_id(2);

        // Unsubscribing the previous request keeps a slow reply for an older page from arriving
        // after a newer one.
        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment)view).getApplicationContext().getHttpServer()
                .getBusinessmenList(getParamsMap(),setParams("ListSupplier",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<BusinessmenListModel>() {
                    @Override
                    public void onNext(BusinessmenListModel businessmenListModel) {
                        // Emptying the slot on reply means the next call skips the unsubscribe
                        // step.
                        subscriptionMap.put("/account",null);
                        if (! isValid(view,businessmenListModel)){
                            // A rejected reply for page 2 goes to loadMoreError, and one for page
                            // 1 goes to refreshListError.
                            if (page > 1){
                                view.loadMoreError(businessmenListModel);
                            }else {
                                view.refreshListError(businessmenListModel);
                            }
                            return;
                        }

                        // A valid reply follows the same split, to loadMoreSuccess or
                        // refreshListSuccess.
                        if (page > 1){
                            view.loadMoreSuccess(businessmenListModel);
                        }else {
                            view.refreshListSuccess(businessmenListModel);
                        }
                    }
                });
        subscriptionMap.put("/account",subscription);
    }
}
