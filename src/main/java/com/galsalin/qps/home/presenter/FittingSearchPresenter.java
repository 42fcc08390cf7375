/*
 * Runs a paged accessories search for a FittingSearchView. search fills a FindBody with the page,
 * the keyword and the fixed type "accessories", sends it as JSON on the io scheduler and hands the
 * FittingListModel to the view on the main thread. The pending request is held under the "/Common"
 * key of subscriptionMap, and a new search unsubscribes it first. The page number chooses between
 * the refresh and load-more callbacks.
 */
package com.galsalin.qps.home.presenter;

import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.home.postjson.FindBody;
import com.galsalin.qps.home.view.FittingSearchView;
import com.galsalin.qps.supply.model.FittingListModel;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FittingSearchPresenter extends BasePresenter<FittingSearchView>{

    /**
     * Set by attachView and nulled by detachView, so replies arriving after detach see null.
     */
    FittingSearchView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(FittingSearchView fittingSearchView) {
        this.view = fittingSearchView;
    }

    /**
     * The attached view must be a BaseFragment, because the request is reached through its
     * application context.
     */
    public void search(final int page, String key_word){

        FindBody body = new FindBody();
        body.setPage(page);
        body.setType("accessories");
        body.setKey_word(key_word);

        // Any unfinished earlier search is unsubscribed, so a reply for an outdated keyword or
        // page never reaches the view.
        Subscription subscription = subscriptionMap.get("/Common");
        if (subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment)view).getApplicationContext().getHttpServer()
                .findFitting(getParamsMap(),setParams("Search",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<FittingListModel>() {
                    @Override
                    public void onNext(FittingListModel fittingListModel) {
                        // The slot is cleared on reply, so the next search finds null and has
                        // nothing to cancel.
                        subscriptionMap.put("/Common",null);
                        if (! isValid(view,fittingListModel)){
                            // Rejected replies are still reported: page 3 goes to loadMoreError,
                            // page 1 goes to refreshError.
                            if (page > 1){
                                view.loadMoreError(fittingListModel);
                            }else {
                                view.refreshError(fittingListModel);
                            }
                            return;
                        }

                        // Accepted replies follow the same split: pages above 1 go to
                        // loadMoreSuccess, and anything else goes to refreshSuccess.
                        if (page > 1){
                            view.loadMoreSuccess(fittingListModel);
                        }else {
                            view.refreshSuccess(fittingListModel);
                        }
                    }
                });
        subscriptionMap.put("/Common",subscription);
    }
}
