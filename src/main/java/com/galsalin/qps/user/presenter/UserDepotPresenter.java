/*
 * Lists the user's accessories page by page and applies an edit operation to a set of accessory
 * ids, pushing results to an attached UserDepotView. Both calls go through the app's HTTP server
 * on the io scheduler and receive their reply on the Android main thread. Both keep their
 * Subscription under the single "/accessories" key, so a new call cancels the other if it is still
 * pending. The view must be attached, and must be a BaseFragment, before either call.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.framework.ListSubscriber;
import com.galsalin.qps.supply.model.FittingListModel;
import com.galsalin.qps.user.postjson.DepotBody;
import com.galsalin.qps.user.postjson.HistoryListBody;
import com.galsalin.qps.user.view.UserDepotView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserDepotPresenter extends BasePresenter<UserDepotView> {
    /**
     * Set by attachView, nulled by detachView and read by the callbacks at the moment a reply is
     * delivered.
     */
    UserDepotView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(UserDepotView mvpView) {
        this.view = mvpView;
    }

    /**
     *获取配件用户列表
     */
    public void getFittingList(final int page) {
        HistoryListBody body = new HistoryListBody();
        body.setSession(MyApplication.getSession().body.session);
        // The same page number later picks the callback: 1 or below means refresh, above 1 means
        // load more.
        body.setPage(page);
        Subscription s = subscriptionMap.get("/accessories");
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
        s = ((BaseFragment) view).getApplicationContext().getHttpServer().getFittingList(getParamsMap(), setParams("MyAccessories", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListSubscriber<FittingListModel>() {
                    @Override
                    public void onNext(FittingListModel model) {
                        // Reset before dispatch, so the next request does not try to unsubscribe a
                        // finished one.
                        subscriptionMap.put("/accessories", null);
                        // Example: page 2 with a rejected reply calls loadmoreError, while page 1
                        // with an accepted reply calls refreshSuccess.
                        if (!isValid(view, model)) {
                            if (page > 1) {
                                view.loadmoreError(model);
                            } else {
                                view.refreshError(model);
                            }
                        } else {
                            if (page > 1) {
                                view.loadmoreSuccess(model);
                            } else {
                                view.refreshSuccess(model);
                            }
                        }
                    }
                });
        subscriptionMap.put("/accessories", s);
    }

    /**
     *编辑用户配件
     */
    public void editFitting(String operate,List<String> accessories_id) {
        // The operate value and the id list are set on the body, which gson serializes into the
        // "Edit" request.
        DepotBody body = new DepotBody();
        body.setSesison(MyApplication.getSession().body.session);
        body.setAccessories_id(accessories_id);
        body.setOperate(operate);
        // Uses the list key too, so editing cancels a list load still in progress, and the
        // reverse.
        Subscription s = subscriptionMap.get("/accessories");
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
        s = ((BaseFragment) view).getApplicationContext().getHttpServer().editFitting(getParamsMap(), setParams("Edit", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/accessories", null);
                        // editSuccess is called only for replies isValid accepts; nothing reaches
                        // the view otherwise.
                        if (isValid(view, model)) {
                            view.editSuccess();
                        }
                    }
                });
        subscriptionMap.put("/accessories", s);
    }
}
