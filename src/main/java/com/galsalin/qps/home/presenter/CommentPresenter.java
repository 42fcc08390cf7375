/*
 * Sends comments for a CommentView, and both methods add the session string from MyApplication's
 * session object. coment posts a comment for a product id. transportComent posts a message whose
 * type and relation id the caller chooses. Each serializes its body to JSON, sends it on the io
 * scheduler and delivers the BaseModel reply on the main thread. The two methods track their
 * requests under different subscriptionMap keys, "/product" and "/content", so neither cancels the
 * other, while repeating the same method drops its own earlier pending request.
 */
package com.galsalin.qps.home.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.home.postjson.CommentBody;
import com.galsalin.qps.home.view.CommentView;
import com.galsalin.qps.transport.postjson.TransportComentBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentPresenter extends BasePresenter<CommentView>{

    /**
     * Assigned in attachView and nulled in detachView; the reply handlers pass this field to
     * isValid and call it on success.
     */
    CommentView view;

    @Override
    public void attachView(CommentView view) {
        this.view = view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        this.view = null;
    }

    /**
     * MyApplication.getSession() must return a non-null object with a body, or reading the session
     * throws a NullPointerException before any request is sent.
     */
    public void coment(int product_id, String content){

        CommentBody body = new CommentBody();
        body.setProduct_id(product_id);
        body.setContent(content);
        body.setSession(MyApplication.getSession().body.session);

        // Cancels an unfinished product comment, so only the newest one reports to the view.
        Subscription subscription = subscriptionMap.get("/product");
        if (subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment)view).getApplicationContext().getHttpServer()
                .comment(getParamsMap(), setParams("Message",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        // The entry is cleared before the validity check, so it is empty whether
                        // the reply is accepted or rejected. A rejected reply gets no view
                        // callback at all.
                        subscriptionMap.put("/product",null);
                        if (! isValid(view,baseModel)){
                            return;
                        }
                        view.comment();
                    }
                });
        subscriptionMap.put("/product",subscription);
    }

    /**
     * Same request pattern as coment, but the request is built from a TransportComentBody and is
     * tracked under its own "/content" key.
     */
    public void transportComent(String type,int relation_id,String message){

        TransportComentBody body = new TransportComentBody();
        body.setType(type);
        body.setRelation_id(relation_id);
        body.setSession(MyApplication.getSession().body.session);
        body.setMessage(message);

        Subscription subscription = subscriptionMap.get("/content");
        if (subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        subscription = ((BaseFragment)view).getApplicationContext().getHttpServer()
                .transportComment(getParamsMap(), setParams("Message",gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        subscriptionMap.put("/content",null);
                        if (! isValid(view,baseModel)){
                            return;
                        }
                        // Success calls the same view.comment() as coment, so the view cannot tell
                        // which of the two requests finished.
                        view.comment();
                    }
                });
        subscriptionMap.put("/content",subscription);

    }
}
