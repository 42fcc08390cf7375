/*
 * Loads the system message list over HTTP with RxJava and passes the result to the attached
 * NewsView. Only one request runs at a time: getNews cancels any request still in flight under the
 * "/area" key of the shared subscriptionMap before starting a new one.
 */
package com.galsalin.qps.news.presenter;

import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.news.model.NewsModel;
import com.galsalin.qps.news.view.NewsView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsPresenter extends BasePresenter<NewsView> {
    NewsView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(NewsView view) {
        this.view = view;
    }

    public void getNews() {
        Subscription subscription = subscriptionMap.get("/area");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        // The view must be a BaseFragment, because the HTTP service is reached through its
        // application context. The call runs on an io thread, and results arrive on the main
        // thread so the view can update its widgets.
        subscription = ((BaseFragment) view).getApplicationContext().getHttpServer()
                .getNews(getParamsMap(), setParams("SysList", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<NewsModel>() {
                    @Override
                    public void onNext(NewsModel model) {
                        // The finished request clears its map entry. isValid then decides whether
                        // the view gets refreshError or refreshSuccess.
                        subscriptionMap.put("/area", null);
                        if (!isValid(view, model)) {

                            view.refreshError(model);

                        } else {
                            view.refreshSuccess(model);
                        }
                    }
                });
        subscriptionMap.put("/area", subscription);
    }
}
