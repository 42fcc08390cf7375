/*
 * Declares BaseView callbacks that receive an order detail model, an order modification reply and
 * a parameterless addShop notice.
 */
package com.galsalin.qps.buyers.view;

import com.galsalin.qps.buyers.model.BuyersOrderDetailModel;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.framework.BaseView;

public interface BuyersOrderDetailView extends BaseView{
    void getDetail(BuyersOrderDetailModel model);
    void modifyOrder(ModifyModel model);
    void addShop();
}
