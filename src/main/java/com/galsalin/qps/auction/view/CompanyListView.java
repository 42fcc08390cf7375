/*
 * Receives paged company lists typed as BusinessmenListModel, with success and error callbacks for
 * both refresh and loadmore, and the error callbacks also take the model.
 */
package com.galsalin.qps.auction.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.supply.model.BusinessmenListModel;

public interface CompanyListView extends BaseView {

    void refreshSuccess(BusinessmenListModel model);

    void refreshError(BusinessmenListModel model);

    void loadmoreSuccess(BusinessmenListModel model);

    void loadmoreError(BusinessmenListModel model);
}
