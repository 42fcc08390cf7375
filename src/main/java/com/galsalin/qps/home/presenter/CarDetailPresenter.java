/*
 * Drives a car-detail screen. Each public method builds a request body, sends one named server
 * call and passes a valid reply to the matching CarDetailView callback on the main thread. Pending
 * requests are tracked in subscriptionMap by key: starting a request cancels any still-pending one
 * under the same key, and the reply clears the entry. Several methods share a key, so getDetail
 * and getComment cancel each other, as do creatOrder and balancePay, and share, share(int) and
 * enterGarage. attachView must precede any call, since each one casts the stored view to
 * BaseFragment to reach the HTTP server.
 */
package com.galsalin.qps.home.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.home.model.CarDetailModel;
import com.galsalin.qps.home.model.CommentListModel;
import com.galsalin.qps.home.model.CreatOrderModel;
import com.galsalin.qps.home.model.EnterGarageModel;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.home.postjson.CarDetailBody;
import com.galsalin.qps.home.postjson.CreatOrderBody;
import com.galsalin.qps.home.postjson.EnterGarageBody;
import com.galsalin.qps.home.postjson.GetCommentBody;
import com.galsalin.qps.home.postjson.ShareBody;
import com.galsalin.qps.home.view.CarDetailView;
import com.galsalin.qps.search.model.BalancePayModel;
import com.galsalin.qps.search.postjson.PayBody;
import com.galsalin.qps.supply.postjson.FavoriteBody;
import com.galsalin.qps.user.model.BalanceModel;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarDetailPresenter extends BasePresenter<CarDetailView> {
    /**
     * Set by attachView and cleared by detachView. Every request method dereferences it, so a call
     * after detachView throws NullPointerException.
     */
    CarDetailView carDetailView;

    @Override
    public void attachView(CarDetailView view) {
        this.carDetailView = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        carDetailView = null;
    }

    /**
     * Sends the product id and the session token read from MyApplication at call time under
     * "GetProduct". It shares the "/product" key with getComment, so calling getComment before
     * this reply arrives drops it.
     */
    public void getDetail(int product_id) {
        CarDetailBody body = new CarDetailBody();
        body.setProduct_id(product_id);
        body.setSession(MyApplication.getSession().body.session);
        Subscription subscription = subscriptionMap.get("/product");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // subscribeOn(Schedulers.io()) runs the request off the main thread, and
        // observeOn(mainThread) delivers onNext on the UI thread. Every method below uses the same
        // chain.
        subscription = ((BaseFragment) carDetailView).getApplicationContext().getHttpServer()
                .getCarDetail(getParamsMap(), setParams("GetProduct", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<CarDetailModel>() {
                    @Override
                    public void onNext(CarDetailModel model) {
                        // Clearing the entry marks that no request is pending. A reply that
                        // isValid rejects reaches no view callback.
                        subscriptionMap.put("/product", null);
                        if (isValid(carDetailView, model)) {
                            carDetailView.getCarDetailView(model);
                        }
                    }
                });
        // Stored after subscribe so that the next call under "/product" can cancel this one while
        // it is still pending.
        subscriptionMap.put("/product", subscription);
    }

    /**
     * type selects both the server action and the callback. "add" leads to addFavorite and
     * "delete" to deleteFavorite; any other value sends the request but notifies the view of
     * nothing.
     */
    public void addFavorite(int id, final String type) {
        FavoriteBody body = new FavoriteBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setProduct_id(id);
        body.setType(type);
        Subscription subscription = subscriptionMap.get("/favorite");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) carDetailView).getApplicationContext().getHttpServer()
                .addFavorite(getParamsMap(), setParams("Todo", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/favorite", null);
                        if (isValid(carDetailView, model)) {
                            if("add".equals(type)){
                                carDetailView.addFavorite();
                            }else if("delete".equals(type)){
                                carDetailView.deleteFavorite();
                            }
                        }
                    }
                });
        subscriptionMap.put("/favorite", subscription);
    }

    /**
     * Requests one page of messages for a product under "MessageList", without a session. It uses
     * the "/product" key, so it cancels a pending getDetail, and a later getDetail cancels it.
     */
    public void getComment(int product_id, int page) {
        GetCommentBody body = new GetCommentBody();
        body.setPage(page);
        body.setProduct_id(product_id);
        Subscription subscription = subscriptionMap.get("/product");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) carDetailView).getApplicationContext().getHttpServer()
                .getComment(getParamsMap(), setParams("MessageList", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<CommentListModel>() {
                    @Override
                    public void onNext(CommentListModel model) {
                        subscriptionMap.put("/product", null);
                        if (isValid(carDetailView, model)) {
                            carDetailView.getComment(model);
                        }
                    }
                });
        subscriptionMap.put("/product", subscription);
    }

    /**
     * Sends only the session, building the JSON by string concatenation: a session abc gives the
     * payload {"session":"abc"}. It has its own "/account" key.
     */
    public void getBalance() {
        Subscription subscription = subscriptionMap.get("/account");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) carDetailView).getApplicationContext().getHttpServer()
                .getBalance(getParamsMap(), setParams("GetUserBalance", "" + "{\"session\":" + "\"" + MyApplication.getSession().body.session + "\"" + "}"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BalanceModel>() {
                    @Override
                    public void onNext(BalanceModel model) {
                        subscriptionMap.put("/account", null);
                        if (isValid(carDetailView, model)) {
                            carDetailView.getBalance(model);
                        }
                    }
                });
        subscriptionMap.put("/account", subscription);
    }

    /**
     * Creates an order for the product, sending the session and a fixed type 4. Its "/order" key
     * is also used by balancePay, so paying while this request is pending cancels the order reply.
     */
    public void creatOrder(int product_id) {
        CreatOrderBody body = new CreatOrderBody();
        body.setProduct_id(product_id);
        body.setSession(MyApplication.getSession().body.session);
        body.setType(4);
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) carDetailView).getApplicationContext().getHttpServer()
                .creatOrder(getParamsMap(), setParams("Create", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<CreatOrderModel>() {
                    @Override
                    public void onNext(CreatOrderModel model) {
                        subscriptionMap.put("/order", null);
                        if (isValid(carDetailView, model)) {
                            carDetailView.creatOrder(model);
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);
    }

    /**
     * Pays order_no with the given method, turned into text by concatenation (2 becomes "2"). It
     * shares "/order" with creatOrder, and the reply goes to balancePay on the view.
     */
    public void balancePay(int method, String order_no) {
        PayBody body = new PayBody();
        body.setOrder_no(order_no);
        body.setPay_method(method + "");
        body.setSession(MyApplication.getSession().body.session);
        Subscription subscription = subscriptionMap.get("/order");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) carDetailView).getApplicationContext().getHttpServer()
                .balancePay(getParamsMap(), setParams("OrderPay", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BalancePayModel>() {
                    @Override
                    public void onNext(BalancePayModel model) {
                        subscriptionMap.put("/order", null);
                        if (isValid(carDetailView, model)) {
                            carDetailView.balancePay(model);
                        }
                    }
                });
        subscriptionMap.put("/order", subscription);

    }

    /**
     * Requests share content with type 1 and no id, and the reply goes to getShareContent.
     */
    public void share() {
        ShareBody body = new ShareBody();
        body.setType(1);
        Subscription subscription = subscriptionMap.get("/Common");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) carDetailView).getApplicationContext().getHttpServer()
                .getShareHtmlContent(getParamsMap(), setParams("Share", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<HtmlShareModel>() {
                    @Override
                    public void onNext(HtmlShareModel model) {
                        subscriptionMap.put("/Common", null);
                        if (isValid(carDetailView, model)) {
                            carDetailView.getShareContent(model);
                        }
                    }
                });
        subscriptionMap.put("/Common", subscription);
    }

    /**
     * Makes the same "Share" call as share() but with type 3 and the given id, and sends the reply
     * to getShareCarContent instead. Both methods use "/Common", so the later call cancels the
     * earlier one's pending reply.
     */
    public void share(int id) {
        ShareBody body = new ShareBody();
        body.setType(3);
        body.setId(id);
        Subscription subscription = subscriptionMap.get("/Common");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) carDetailView).getApplicationContext().getHttpServer()
                .getShareHtmlContent(getParamsMap(), setParams("Share", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<HtmlShareModel>() {
                    @Override
                    public void onNext(HtmlShareModel model) {
                        subscriptionMap.put("/Common", null);
                        if (isValid(carDetailView, model)) {
                            carDetailView.getShareCarContent(model);
                        }
                    }
                });
        subscriptionMap.put("/Common", subscription);
    }
    /**
     * Sends the garage id, the is_force value and the session under "LookGarage". It also uses
     * "/Common", so it and both share methods cancel one another.
     */
    public void enterGarage(int id,int isForce) {
        EnterGarageBody body = new EnterGarageBody();
        body.setSession(MyApplication.getSession().body.session);
        body.setGarage_id(id);
        body.setIs_force(isForce);
        Subscription subscription = subscriptionMap.get("/Common");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment) carDetailView).getApplicationContext().getHttpServer()
                .enterCarage(getParamsMap(), setParams("LookGarage", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<EnterGarageModel>() {
                    @Override
                    public void onNext(EnterGarageModel model) {
                        subscriptionMap.put("/Common", null);
                        if (isValid(carDetailView, model)) {
                            carDetailView.enterGarage(model);
                        }
                    }
                });
        subscriptionMap.put("/Common", subscription);
    }
}
