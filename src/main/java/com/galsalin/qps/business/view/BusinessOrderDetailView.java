/*
 * Callbacks through which an order detail screen receives the fetched order detail and the result
 * of changing that order's status.
 */
package com.galsalin.qps.business.view;

import com.galsalin.qps.buyers.model.BuyersOrderDetailModel;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.framework.BaseView;

public interface BusinessOrderDetailView extends BaseView {
    /**
     * 获取订单详情
     */
    void getDetail(BuyersOrderDetailModel model);

    /**
     * 修改订单
     */
    void modifyOrder(ModifyModel model);
}
