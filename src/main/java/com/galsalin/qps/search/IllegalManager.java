/*
 * Wraps three asynchronous Retrofit calls to a traffic-violation lookup service: the city list,
 * the plate-type list and the violation search itself. Each call sends an appkey in a parameter
 * map and reports back through IllgalView, either with parsed models or with a toast and
 * hideProgress. The search returns a raw string that is checked as JSON before Gson maps it to
 * IllegalSearchModel, so a non-zero status can be shown as the server's message instead.
 */
package com.galsalin.qps.search;

import android.util.Log;

import com.google.gson.Gson;
import com.galsalin.qps.framework.HttpServer;
import com.galsalin.qps.search.model.IllegalCardModel;
import com.galsalin.qps.search.model.IllegalCityModel;
import com.galsalin.qps.search.model.IllegalSearchModel;
import com.galsalin.qps.search.view.IllgalView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IllegalManager {

    IllgalView view;
    HttpServer httpServer;
    Gson gson;

    public IllegalManager(IllgalView view) {
        this.view = view;
        httpServer = HttpServer.Factory.create(2);
        gson = new Gson();
    }

    public void getCity() {
        Map<String, Object> map = new HashMap<>();
        map.put("appkey", "YOUR_APPKEY");
        Call<IllegalCityModel> call = httpServer.getCity(map);
        call.enqueue(new Callback<IllegalCityModel>() {
            @Override
            public void onResponse(Call<IllegalCityModel> call, Response<IllegalCityModel> response) {
                // The body is passed to the view as it is. Retrofit gives a null body for non-2xx
                // responses, so in that case the view receives null.
                view.getCarorg(response.body());
            }

            @Override
            public void onFailure(Call<IllegalCityModel> call, Throwable t) {
                // Transport failures, such as no connection or a timeout, end up here. The view
                // shows a generic network-error message and hides its progress indicator.
                view.showToast("网络异常，请稍候再试!");
                view.hideProgress();
            }
        });
    }

    public void getCard() {
        Map<String, Object> map = new HashMap<>();
        map.put("appkey", "YOUR_APPKEY");
        Call<IllegalCardModel> call = httpServer.getCard(map);
        call.enqueue(new Callback<IllegalCardModel>() {
            @Override
            public void onResponse(Call<IllegalCardModel> call, Response<IllegalCardModel> response) {
                view.getCard(response.body());
            }

            @Override
            public void onFailure(Call<IllegalCardModel> call, Throwable t) {
                view.hideProgress();
                // Unlike getCity, this shows the failure's own message and also logs it under the
                // HTTP tag.
                view.showToast(t.getMessage());
                Log.e("HTTP", t.getMessage());
            }
        });
    }

    public void serach(String lstype, String carorg, String lsprefix, String lsnum, String frameno, String engineno) {
        Map<String, Object> map = new HashMap<>();
        map.put("appkey", "YOUR_APPKEY");
        map.put("carorg", carorg);
        map.put("lsprefix", lsprefix);
        map.put("lsnum", lsnum);
        map.put("lstype", lstype);
        map.put("frameno", frameno);
        map.put("engineno", engineno);
        // The response is requested as a plain String so its status can be checked before the full
        // parse.
        Call<String> call = httpServer.IllegalSearch(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A null body, for example from a non-2xx reply, ends the request with the
                // network-error toast.
                if (response.body() == null) {
                    view.hideProgress();
                    view.showToast("网络异常，请稍候再试!");
                    return;
                }
                try {
                    JSONObject object = new JSONObject(response.body());
                    String status = object.getString("status");
                    // getString turns a numeric status into text, so both 0 and "0" count as
                    // success. Any other value shows the server's msg instead.
                    if ("0".equals(status)) {
                        view.search(gson.fromJson(response.body(), IllegalSearchModel.class));
                    } else {
                        view.showToast(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.hideProgress();
                    view.showToast("网络异常，请稍候再试!");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Progress is hidden first, so it is cleared whichever branch follows.
                view.hideProgress();
                try {
                    JSONObject object = new JSONObject(call.toString());
                    String status = object.getString("status");
                    if ("0".equals(status)) {
                        view.search(gson.fromJson(call.toString(), IllegalSearchModel.class));
                    } else {
                        view.showToast(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showToast("网络异常，请稍候再试!");
                }

            }
        });
    }
}
