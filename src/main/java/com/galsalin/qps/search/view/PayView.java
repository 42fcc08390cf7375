/*
 * Callback contract through which a payment presenter delivers share content, AliPayModel and
 * WXPayModel order info, the user's balance and a balance-payment result.
 */
package com.galsalin.qps.search.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.search.model.AliPayModel;
import com.galsalin.qps.search.model.BalancePayModel;
import com.galsalin.qps.search.model.WXPayModel;
import com.galsalin.qps.user.model.BalanceModel;

public interface PayView extends BaseView {
    void getShareContent(HtmlShareModel shareContent);
    void getOrderInfo(AliPayModel model);
    void getWXOrderInfo(WXPayModel model);
    void getBalance(BalanceModel model);
    void balancePay(BalancePayModel model);
}
