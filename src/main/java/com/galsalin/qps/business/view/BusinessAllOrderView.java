package com.galsalin.qps.business.view;

import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.buyers.model.OrderListModel;
import com.galsalin.qps.framework.BaseView;

/**
 * 商家所有订单
 */
public interface BusinessAllOrderView extends BaseView {
    /**
     * 下拉刷新成功
     */
    void refreshListSuccess(OrderListModel model);

    /**
     * 下拉刷新失败
     */
    void refreshListError(OrderListModel model);

    /**
     * 加载更多成功
     */
    void loadMoreSuccess(OrderListModel model);

    /**
     * 加载更多失败
     */
    void loadMoreError(OrderListModel model);

    /**
     * 修改订单状态
     * @param model
     */
    void modifyOrder(ModifyModel model);
}
