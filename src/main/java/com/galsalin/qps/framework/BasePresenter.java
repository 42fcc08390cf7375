/*
 * Presenter base that wraps every request the same way: setParams Base64-encodes the inner JSON,
 * signs it with the time and serializes the envelope with Gson, while uploadImageBody builds a
 * multipart form instead. Subscriptions are kept by name in subscriptionMap so detachView can end
 * them all at once. isValid turns a response head into success, or into a shown error.
 */
package com.galsalin.qps.framework;

import android.text.TextUtils;
import android.util.Base64;

import com.galsalin.qps.util.MD5Util;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscription;

/**
 * 所有Presenter的基类: 请求体与签名的组装, 订阅的管理
 */
public abstract class BasePresenter<V extends BaseView> {

    protected Map<String, Subscription> subscriptionMap = new HashMap<>();

    protected Gson gson = new Gson();

    public abstract void attachView(V view);

    /**
     * Unsubscribes every live subscription and then empties the map, so later callbacks no longer
     * reach a view that is gone.
     */
    protected void detachView() {
        for (Subscription sub : subscriptionMap.values()) {
            if (sub != null && !sub.isUnsubscribed()) sub.unsubscribe();
        }
        subscriptionMap.clear();
    }

    public Map<String, Object> getParamsMap() {
        Map<String, Object> map = new HashMap<>();
        // Returns a fresh map on each call, seeded with the version entry, so callers can add to
        // it freely.
        map.put("version", "1.2");
        return map;
    }

    /**
     * 与PushManager.bindCid相同: head{method,debug,pid,time,sign}, body为内层JSON的Base64
     */
    public RequestBody setParams(String method, String json) {
        long time = System.currentTimeMillis();
        // Base64.DEFAULT wraps long output with line breaks, and the signature covers that exact
        // text.
        String body = Base64.encodeToString(json.getBytes(), Base64.DEFAULT);
        BasePostModel postModel = new BasePostModel();
        BasePostModel.HeadBean headBean = new BasePostModel.HeadBean();
        headBean.setMethod(method);
        headBean.setDebug(0);
        headBean.setPid("android");
        headBean.setTime(time);
        // The sign is the MD5 of the body text, the time in decimal and the key, joined in that
        // order; any change to the body text or to the time changes it.
        headBean.setSign(MD5Util.encrypt(body + time + "YOUR_SIGN_KEY"));
        postModel.setHead(headBean);
        postModel.setBody(body);
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(postModel));
    }

    /**
     * 图片上传(/album): multipart, 字段type与每张图片的file
     */
    public RequestBody uploadImageBody(List<String> paths, String type) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", type);
        for (String path : paths) {
            File file = new File(path);
            // Each image becomes its own part, all under the name file; an empty list gives a form
            // with only the type field.
            builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        return builder.build();
    }

    /**
     * head.code为0时成功, 否则隐藏进度并显示服务器的message
     */
    public boolean isValid(BaseView view, BaseModel model) {
        // A missing view or model fails quietly, without hiding progress or showing a toast.
        if (view == null || model == null) return false;
        if (model.getHead() != null && model.getHead().getCode() == 0) return true;
        // Any nonzero code, or a missing head, hides progress; a toast follows only when there is
        // a non-empty message.
        view.hideProgress();
        if (model.getHead() != null && !TextUtils.isEmpty(model.getHead().getMessage()))
            view.showToast(model.getHead().getMessage());
        return false;
    }
}
