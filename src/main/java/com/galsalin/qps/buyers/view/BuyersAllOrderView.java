/*
 * Declares BaseView callbacks for an order list. It has success and error methods for refresh and
 * for load-more, each with an OrderListModel, plus a ModifyModel reply and a parameterless
 * addShop.
 */
package com.galsalin.qps.buyers.view;

import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.buyers.model.OrderListModel;
import com.galsalin.qps.framework.BaseView;

public interface BuyersAllOrderView extends BaseView {
    void refreshListSuccess(OrderListModel model);
    void refreshListError(OrderListModel model);
    void loadMoreSuccess(OrderListModel model);
    void loadMoreError(OrderListModel model);
    void modifyOrder(ModifyModel model);
    void addShop();
}
