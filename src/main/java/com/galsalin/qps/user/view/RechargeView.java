package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.CreatOrderModel;
import com.galsalin.qps.search.model.AliPayModel;
import com.galsalin.qps.search.model.WXPayModel;
import com.galsalin.qps.share.info.InfoPay;

/**
 * Adds getPay, which supplies the recharge rules, ahead of the same create-order-then-pay sequence
 * that RechargePledgeView uses.
 */
public interface RechargeView extends BaseView {
    /**
     * 充值规则。
     *
     * @param model
     */
    void getPay(InfoPay model);

    /**
     * 如果创建失败：
     * 弹出提示，框架内实现。
     * 如果创建成功：
     * 拿到订单后调用支付。
     *
     * @param model
     */
    void creatOrder(CreatOrderModel model);

    /**
     * 支付宝return_url
     *
     * @param model
     */
    void getOrderInfo(AliPayModel model);

    /**
     * 微信
     *
     * @param model
     */
    void getWXOrderInfo(WXPayModel model);
}
