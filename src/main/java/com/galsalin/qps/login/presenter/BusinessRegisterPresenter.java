/*
 * Drives the business registration and profile-editing screen: it fetches the area list, uploads a
 * head image or a set of company images, and submits either a full registration or a profile
 * modification, passing each server reply to the attached view. Every request follows the same
 * cycle against the inherited subscriptionMap. It cancels any live subscription under its key,
 * issues the call on the io scheduler with results delivered on the Android main thread, clears
 * the key on the first onNext, and forwards the model only if isValid accepts it. attachView must
 * run first, because each call reaches the HTTP server through the view cast to BaseFragment.
 */
package com.galsalin.qps.login.presenter;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePresenter;
import com.galsalin.qps.framework.BaseSubscriber;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.login.postjson.RegisterBodyJson;
import com.galsalin.qps.login.view.BusinessRegisterView;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.user.postjson.UserInfoBody;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessRegisterPresenter extends BasePresenter<BusinessRegisterView>{
    /**
     * Set only by attachView and read by every request method. Those methods cast it to
     * BaseFragment, so the attached view must be a BaseFragment or the cast throws
     * ClassCastException. After detachView nulls it, any further request throws a
     * NullPointerException when it dereferences the null reference.
     */
    BusinessRegisterView view;
    @Override
    public void attachView(BusinessRegisterView view) {
        this.view=view;
    }

    @Override
    protected void detachView() {
        super.detachView();
        // Callbacks already in flight read this field when they fire, so after detach they see
        // null.
        view=null;
    }

    //获取地区
    public void getArea(){
        // The area request has its own key. A live one is cancelled so only the newest area
        // request can reach the view, while a null or already-unsubscribed entry is left alone.
        Subscription getAreaSubscription=subscriptionMap.get("/area");
        if(getAreaSubscription!=null&&!getAreaSubscription.isUnsubscribed()){
            getAreaSubscription.unsubscribe();
        }
        // Sends GetAreaList with an empty string where the other requests pass a gson-serialised
        // body.
        getAreaSubscription = ((BaseFragment) view).getApplicationContext().getHttpServer()
                .getArea(getParamsMap(), setParams("GetAreaList", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<InfoArea>() {
                    @Override
                    public void onNext(InfoArea model) {
                        // Clears the key before handing off, so the next getArea finds null and
                        // skips the unsubscribe.
                        subscriptionMap.put("/area",null);
                        if (BusinessRegisterPresenter.super.isValid(view, model)) {
                            view.getArea(model);
                        }
                    }
                });
        // Stored only after subscribe returns, since the Subscription exists only then; a later
        // call uses it to cancel this one.
        subscriptionMap.put("/area",getAreaSubscription);
    }
    //上传图片
    public void uploadHeadImage(String path){
        // uploadImageBody takes a list, so the single path is wrapped; a path p becomes the
        // one-element list [p].
        List<String> pathList = new ArrayList<>();
        pathList.add(path);

        // This uses its own key, separate from uploadImage, so starting either upload leaves a
        // pending upload of the other running.
        Subscription upLoadSubscription=subscriptionMap.get("/album/head");
        if(upLoadSubscription!=null&&!upLoadSubscription.isUnsubscribed()){
            upLoadSubscription.unsubscribe();
        }
        // Tagged "supplier" for uploadImageBody, and the result goes to upLoadHeadSuccess rather
        // than upLoadSuccess.
        upLoadSubscription = ((BaseFragment) view).getApplicationContext().getHttpServer()
                .upload(getParamsMap(), uploadImageBody(pathList, "supplier"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UploadModel>() {
                    @Override
                    public void onNext(UploadModel model) {
                        subscriptionMap.put("/album/head",null);
                        if (BusinessRegisterPresenter.super.isValid(view, model)) {
                            view.upLoadHeadSuccess(model);
                        }
                    }
                });
        subscriptionMap.put("/album/head",upLoadSubscription);
    }
    //上传图片
    public void uploadImage(List<String> pathList){

        Subscription upLoadSubscription=subscriptionMap.get("/album");
        if(upLoadSubscription!=null&&!upLoadSubscription.isUnsubscribed()){
            upLoadSubscription.unsubscribe();
        }
        // Sends every path in one request, tagged "campany". A second call while the first is
        // pending cancels the first, so only the latest batch reports to upLoadSuccess.
        upLoadSubscription = ((BaseFragment) view).getApplicationContext().getHttpServer()
                .upload(getParamsMap(), uploadImageBody(pathList, "campany"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UploadModel>() {
                    @Override
                    public void onNext(UploadModel model) {
                        subscriptionMap.put("/album",null);
                        if (BusinessRegisterPresenter.super.isValid(view, model)) {
                            view.upLoadSuccess(model);
                        }
                    }
                });
        subscriptionMap.put("/album",upLoadSubscription);
    }
    //注册
    public void register(String mobile, String password, String confirmPassword,
                         int role_id, String campany_name, List<String> contact_phone, String qq,
                         String area_id2, String address, String fax, String start, final String end,
                         List<String> car_brand_id, String email, String campany_intro,
                         String supplier_attachment_id, List<String> company_attachment_id) {
        // Source id "2" and type "2" are fixed here and the mac field is empty.
        // GetCodePresenter.register sends type "1" with mac "mac" through the same Register call.
        RegisterBodyJson bean = new RegisterBodyJson();
        bean.setMac("");
        bean.setSource_id("2");
        bean.setType("2");
        bean.setPhone(mobile);
        bean.setPasswd(password);
        bean.setRepasswd(confirmPassword);
        bean.setRole_id(role_id);
        bean.setCampany_name(campany_name);
        bean.setContact_phone(contact_phone);
        bean.setQq(qq);
        // The area_id2 argument fills the plain area_id field of the register body.
        bean.setArea_id(area_id2);
        bean.setAddress(address);
        bean.setFax(fax);
        // Opening hours travel as a nested object holding start and end exactly as given, with no
        // format check here.
        RegisterBodyJson.Business_time business_time = new RegisterBodyJson.Business_time();
        business_time.setStart(start);
        business_time.setEnd(end);
        bean.setBusiness_time(business_time);
        bean.setCar_brand_id(car_brand_id);
        bean.setEmail(email);
        bean.setCampany_intro(campany_intro);
        // The supplier attachment is a single id and goes to attachment_id, while company
        // attachments are a list under campany_attachment_id.
        bean.setAttachment_id(supplier_attachment_id);
        bean.setCampany_attachment_id(company_attachment_id);

        // register and modify share the "/account" key, so starting either cancels a pending call
        // of the other and only the latest one can call back.
        Subscription registerSubscription = subscriptionMap.get("/account");
        if (registerSubscription != null && !registerSubscription.isUnsubscribed()) {
            registerSubscription.unsubscribe();
        }
        registerSubscription = ((BaseFragment) view).getApplicationContext().getHttpServer()
                .register(getParamsMap(),
                        setParams("Register", gson.toJson(bean)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/account", null);
                        if (BusinessRegisterPresenter.super.isValid(view, model)) {
                            view.registerSuccess();
                        }
                    }
                });
        subscriptionMap.put("/account", registerSubscription);
    }
    //修改
    public void modify( int role_id, String campany_name, List<String> contact_phone,
                        String qq, String area_id2, String address, String fax,
                        String start, final String end, List<String> car_brand_id, String email,
                        String campany_intro, String supplier_attachment_id,
                        List<String> company_attachment_id) {

        // Uses UserInfoBody rather than RegisterBodyJson, so the field names differ from register
        // (company_name, area_id2, address2, business_start_time, business_end_time,
        // car_brand_id4). The hours are flat fields here, and no phone or password is sent.
        UserInfoBody bean = new UserInfoBody();

        bean.setContact_phone(contact_phone);
        bean.setUser_role_id(role_id);
        bean.setCompany_name(campany_name);
        bean.setQq(qq);
        bean.setArea_id2(area_id2);
        bean.setAddress2(address);
        bean.setBusiness_start_time(start);
        bean.setBusiness_end_time(end);
        bean.setCar_brand_id4(car_brand_id);
        bean.setEmail(email);
        bean.setFax(fax);
        bean.setCompany_intro(campany_intro);
        bean.setSupplier_attachment_id(supplier_attachment_id);
        bean.setCompany_attachment_id(company_attachment_id);
        // MyApplication.getSession().body is dereferenced without a check, so modify expects a
        // stored session with a body; register sends no session at all.
        bean.setSession(MyApplication.getSession().body.session);

        Subscription modifyFactorySubscription = subscriptionMap.get("/account");
        if (modifyFactorySubscription != null && !modifyFactorySubscription.isUnsubscribed()) {
            modifyFactorySubscription.unsubscribe();
        }
        modifyFactorySubscription = ((BaseFragment) view).getApplicationContext().getHttpServer()
                .modifyUser(getParamsMap(),setParams("ModifyUser", gson.toJson(bean)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        subscriptionMap.put("/account", null);
                        if (BusinessRegisterPresenter.super.isValid(view, model)) {
                            // Success calls view.modify() with no model; an invalid reply produces
                            // no view callback from this method.
                            view.modify();
                        }
                    }
                });
        subscriptionMap.put("/account", modifyFactorySubscription);
    }
}
