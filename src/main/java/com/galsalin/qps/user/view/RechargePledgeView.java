package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.CreatOrderModel;
import com.galsalin.qps.search.model.AliPayModel;
import com.galsalin.qps.search.model.WXPayModel;

/**
 * The order comes first: creatOrder must succeed before getOrderInfo (Alipay) or getWXOrderInfo
 * (WeChat) can follow.
 */
public interface RechargePledgeView extends BaseView {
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
