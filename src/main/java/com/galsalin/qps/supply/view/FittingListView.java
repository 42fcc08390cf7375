/*
 * Declares the callbacks a fitting list screen implements. Refreshing and loading more each have a
 * success and an error method carrying a FittingListModel, and two more methods deliver brand and
 * series results.
 */
package com.galsalin.qps.supply.view;

import com.galsalin.qps.fittingupload.model.GetSeriesModel;
import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.supply.model.FittingListModel;

public interface FittingListView extends BaseView {

    void refreshListSuccess(FittingListModel model);

    void loadMoreSuccess(FittingListModel model);

    void loadMoreError(FittingListModel model);

    void refreshListError(FittingListModel model);

    void getBrandSuccess(GetBrandModel model);

    void getSeriesSuccess(GetSeriesModel model);
}
