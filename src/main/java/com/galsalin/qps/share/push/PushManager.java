/*
 * Binds the push client id to the logged-in session on the server. bindCid wraps a PushBody in the
 * app's signed request envelope and posts it asynchronously through HttpServer. It calls the
 * view's bindSuccess only when the reply head reports code 0.
 */
package com.galsalin.qps.share.push;

import android.util.Base64;

import com.google.gson.Gson;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BasePostModel;
import com.galsalin.qps.framework.HttpServer;
import com.galsalin.qps.share.info.PushBody;
import com.galsalin.qps.util.MD5Util;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushManager{

    PushView view;

    HttpServer httpServer;

    Gson gson;

    public PushManager(PushView view){
        this.view = view;
        httpServer = HttpServer.Factory.create(1);
        gson = new Gson();
    }

    public void bindCid(String cid){
        PushBody body = new PushBody();
        body.setClientid(cid);
        body.setSession(MyApplication.getSession().body.session);
        // Taken once so the head time and the signed string carry the same millisecond value; the
        // server can only match the sign if both agree.
        long time = getTime();
        BasePostModel postModel = new BasePostModel();
        BasePostModel.HeadBean headBean = new BasePostModel.HeadBean();
        headBean.setMethod("ClientIDBinding");
        headBean.setDebug(0);
        headBean.setPid("android");
        headBean.setTime(time);
        // The body travels as Base64 of its JSON. Base64.DEFAULT inserts line breaks, and the sign
        // below is computed over that same encoded text, breaks included.
        postModel.setBody(Base64.encodeToString(gson.toJson(body).getBytes(), Base64.DEFAULT));
        // The sign is the MD5 of the encoded body, then the time, then the key constant,
        // concatenated in that order.
        headBean.setSign(MD5Util.encrypt(Base64.encodeToString(gson.toJson(body).getBytes(), Base64.DEFAULT) + time + "YOUR_SIGN_KEY"));
        postModel.setHead(headBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8") , gson.toJson(postModel));
        Map<String,Object> map = new HashMap<>();
        map.put("version",
                "1.2");

        Call<BaseModel> call = httpServer.bindCid(map,requestBody);

        // enqueue runs the request off the calling thread, so bindCid returns before any reply
        // arrives.
        call.enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                // Retrofit calls onResponse for any HTTP status, so only a reply whose head code
                // is 0 reports success. An error status comes without a body.
                if (response.body() != null && response.body().getHead() != null
                        && response.body().getHead().getCode() == 0) {
                    view.bindSuccess();
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });
    }

    public long getTime(){
        return System.currentTimeMillis();
    }

}
