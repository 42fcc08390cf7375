/*
 * Receives a PayPledgeModel and a CreatOrderModel for a created order. It then has one payment
 * callback for each model type: AliPayModel, WXPayModel or BalancePayModel, each from the search
 * package.
 */
package com.galsalin.qps.auction.view;

import com.galsalin.qps.auction.model.PayPledgeModel;
import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.CreatOrderModel;
import com.galsalin.qps.search.model.AliPayModel;
import com.galsalin.qps.search.model.BalancePayModel;
import com.galsalin.qps.search.model.WXPayModel;

public interface PayPledgeView extends BaseView {

    void getPledge(PayPledgeModel model);

    void createOrder(CreatOrderModel model);

    void getOrderInfo(AliPayModel model);

    void getWXOrderInfo(WXPayModel model);

    void balancePay(BalancePayModel model);
}
