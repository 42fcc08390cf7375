/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app), which cannot be had here: runs an Alipay
 * payment for an order. Alipay cannot be reached from here, so no payment is ever made: every
 * call answers unpaid, a result map without the resultStatus "9000" that the app's
 * ali.PayResult takes for paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        return new HashMap<>();
    }
}
