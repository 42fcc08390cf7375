/*
 * Declares BaseView callbacks that receive the confirm-order list, an address model and the
 * created order, each as the reply model of its request.
 */
package com.galsalin.qps.buyers.view;

import com.galsalin.qps.buyers.model.AddressModel;
import com.galsalin.qps.buyers.model.ConfirmOrderListModel;
import com.galsalin.qps.buyers.model.OrderModel;
import com.galsalin.qps.framework.BaseView;

public interface ConfirmOrderView extends BaseView{
    void getList(ConfirmOrderListModel model);
    void getAddress(AddressModel model);
    void createorder(OrderModel model);
}
