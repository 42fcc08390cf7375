/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app), which cannot be had here: runs an Alipay
 * payment for an order. Alipay cannot be reached from here, so no payment is ever made: every
 * call answers unpaid, as when the user leaves the payment (resultStatus "6001"), in the map form
 * the app's ali.PayResult reads (keys resultStatus, result, memo).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
