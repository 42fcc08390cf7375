/*
 * Declares the callbacks of a shop detail screen. It receives one BusinessmenDetailModel and pages
 * of FittingListModel through refresh and load-more success and error methods. It also receives
 * brand and series results, and no-argument notices for adding and deleting a favorite.
 */
package com.galsalin.qps.supply.view;

import com.galsalin.qps.fittingupload.model.GetSeriesModel;
import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.supply.model.BusinessmenDetailModel;
import com.galsalin.qps.supply.model.FittingListModel;

public interface ShopDetailView extends BaseView {

    void getDetail(BusinessmenDetailModel model);

    void refreshListSuccess(FittingListModel model);

    void loadMoreSuccess(FittingListModel model);

    void loadMoreError(FittingListModel model);

    void refreshListError(FittingListModel model);

    void getBrandSuccess(GetBrandModel model);

    void getSeriesSuccess(GetSeriesModel model);

    void addFavorite();

    void deleteFavorite();
}
