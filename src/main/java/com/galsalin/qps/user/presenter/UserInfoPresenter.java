/*
 * Edits the user's profile and fetches the data the profile screen needs, reporting to an attached
 * UserInfoView. Image upload sends the paths with the "user" value and tracks its call under
 * "/album". The avatar, sex, birthday and area edits each send a ModifyUser body with one field
 * plus the session, and share the "/account" key with the user-info fetch, while the area list
 * uses "/area". Requests run on the io scheduler with replies on the Android main thread, and a
 * new call on a key unsubscribes the pending call on that key.
 */
package com.galsalin.qps.user.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.user.postjson.UserInfoBody;
import com.galsalin.qps.user.view.UserInfoView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {
    /**
     * Set by attachView, nulled by detachView and read by every callback at delivery time; the
     * view must also be a BaseFragment for the requests to start.
     */
    private UserInfoView view;

    @Override
    protected void detachView() {
        super.detachView();
        view = null;
    }

    @Override
    public void attachView(UserInfoView mvpView) {
        this.view = mvpView;
    }

    /*
     *上传图片
     */
    public void uploadImage(List<String> path) {
        // Upload has its own key, so it never cancels a profile edit or the info fetch.
        Subscription s = subscriptionMap.get("/album");
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
        // Unlike the other calls, the request is built by uploadImageBody from the path list and
        // the "user" value instead of from a gson JSON string.
        s = ((BaseFragment) view).getApplicationContext().getHttpServer().upload(getParamsMap(), uploadImageBody(path, "user"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UploadModel>() {
                    @Override
                    public void onNext(UploadModel model) {
                        // Cleared before dispatch, so the next upload does not try to unsubscribe
                        // a finished request.
                        subscriptionMap.put("/album", null);
                        if (isValid(view, model)) {
                            view.photoUpload(model);
                        }
                    }
                });
        subscriptionMap.put("/album", s);
    }

    /**
     * 上传头像
     */
    public void avatarUpload(String attachment_id) {
        // Only the photo attachment id and the session are set here; the other profile edits use
        // the same ModifyUser request with a different field.
        UserInfoBody body = new UserInfoBody();
        body.setPhoto_attachment_id(attachment_id);
        body.setSession(MyApplication.getSession().body.session);
        // Shares "/account" with the other edits and with getUseInfo, so starting an edit cancels
        // any of them still pending, and the last one started wins.
        Subscription s = subscriptionMap.get("/account");
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
        s = ((BaseFragment) view).getApplicationContext().getHttpServer().modifyUser(getParamsMap(), setParams("ModifyUser", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/account", null);
                        if (isValid(view, model)) {
                            view.avatarUpload();
                        }
                    }
                });
        subscriptionMap.put("/account", s);
    }

    /**
     * 修改性别
     */
    public void sexUpload(final int sex) {
        UserInfoBody body = new UserInfoBody();
        // The int is sent as text: sex 2 becomes "2". The parameter is final so that the callback
        // can pass the same value back to the view.
        body.setSex("" + sex);
        body.setSession(MyApplication.getSession().body.session);
        Subscription s = subscriptionMap.get("/account");
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
        s = ((BaseFragment) view).getApplicationContext().getHttpServer().modifyUser(getParamsMap(), setParams("ModifyUser", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/account", null);
                        if (isValid(view, model)) {
                            view.sexUpload(sex);
                        }
                    }
                });
        subscriptionMap.put("/account", s);
    }

    /**
     * 修改年龄
     */
    public void ageUpload(String age) {
        UserInfoBody body = new UserInfoBody();
        // The age argument is put into the birthday field unchanged.
        body.setBirthday(age);
        body.setSession(MyApplication.getSession().body.session);
        Subscription s = subscriptionMap.get("/account");
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
        s = ((BaseFragment) view).getApplicationContext().getHttpServer().modifyUser(getParamsMap(), setParams("ModifyUser", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/account", null);
                        if (isValid(view, model)) {
                            view.ageUpload();
                        }
                    }
                });
        subscriptionMap.put("/account", s);
    }

    /**
     * 修改区域
     */
    public void areaUpload(String area_id) {
        UserInfoBody body = new UserInfoBody();
        // The area id is sent as given, with the session as the only other field.
        body.setArea_id(area_id);
        body.setSession(MyApplication.getSession().body.session);
        Subscription s = subscriptionMap.get("/account");
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
        s = ((BaseFragment) view).getApplicationContext().getHttpServer().modifyUser(getParamsMap(), setParams("ModifyUser", gson.toJson(body)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/account", null);
                        if (isValid(view, model)) {
                            view.areaUpload();
                        }
                    }
                });
        subscriptionMap.put("/account", s);
    }

    /**
     * 获取用户信息
     */
    public void getUseInfo() {
        Subscription s = subscriptionMap.get("/account");
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
        // The body is hand-built JSON whose only field is the session, rather than an object
        // serialized with gson.
        s = ((BaseFragment) view).getApplicationContext().getHttpServer().getUserInfo(getParamsMap(), setParams("UserInformation", "{\"session\":\"" + MyApplication.getSession().body.session + "\"}"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AccountModel>() {
                    @Override
                    public void onNext(AccountModel model) {
                        subscriptionMap.put("/account", null);
                        // Unlike the edits, a rejected reply is still reported, through
                        // getUserInfoError, so the view sees both outcomes.
                        if (!isValid(view, model)) {
                            view.getUserInfoError(model);
                        } else {
                            view.getUserInfoSuccess(model);
                        }
                    }
                });
        subscriptionMap.put("/account", s);
    }

    /**
     * 获取地区
     */
    public void getArea(){
        // The area list has its own key, so it can load alongside a profile edit or an info fetch
        // without cancelling them.
        Subscription s = subscriptionMap.get("/area");
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
        s = ((BaseFragment) view).getApplicationContext().getHttpServer().getArea(getParamsMap(), setParams("GetAreaList", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<InfoArea>() {
                    @Override
                    public void onNext(InfoArea model) {
                        subscriptionMap.put("/area", null);
                        // Only an accepted reply reaches the view; nothing is reported otherwise.
                        if (isValid(view, model)) {
                            view.getArea(model);
                        }
                    }
                });
        subscriptionMap.put("/area", s);
    }

}
