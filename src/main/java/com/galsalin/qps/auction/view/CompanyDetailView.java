/*
 * Receives one company's detail as a BusinessmenDetailModel and a paged CarListModel list, with
 * separate success and error callbacks for refresh and loadmore.
 */
package com.galsalin.qps.auction.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.supply.model.BusinessmenDetailModel;

public interface CompanyDetailView extends BaseView {

    void getDetail(BusinessmenDetailModel model);

    void refreshSuccess(CarListModel model);

    void refreshError(CarListModel model);

    void loadmoreSuccess(CarListModel model);

    void loadmoreError(CarListModel model);
}
