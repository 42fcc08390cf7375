/*
 * Presenter that looks up licence plate data and passes it to a CardSearchView. getCard cancels
 * any unfinished request under the "/Common" key. It then sends an empty body on the io scheduler
 * and, on the main thread, calls view.getCard when isValid accepts the view and the CardModel.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.user.model.CardModel;
import com.galsalin.qps.user.view.CardSearchView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CardSearchPresenter extends BasePresenter<CardSearchView> {

    CardSearchView view;

    @Override
    protected void detachView() {
        super.detachView();
        this.view = null;
    }

    @Override
    public void attachView(CardSearchView view) {
        this.view = view;
    }

    /**
     * 查找车牌号
     */
    public void getCard(){
        Subscription subscription = subscriptionMap.get("/Common");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // The HTTP server is reached through the view cast to BaseFragment, so the view must be
        // attached and of that type.
        subscription = ((BaseFragment)view).getApplicationContext()
                .getHttpServer()
                .cardSearch(getParamsMap(),setParams("CarLicense",""))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<CardModel>() {
                    @Override
                    public void onNext(CardModel model) {
                        // Clearing the entry marks completion, so a repeat call skips the
                        // unsubscribe.
                        subscriptionMap.put("/Common", null);
                        if(isValid(view,model)){
                            view.getCard(model);
                        }
                    }
                });
        subscriptionMap.put("/Common",subscription);
    }
}
