/*
 * Callback contract for the car list screen: paired success and error callbacks for a refresh and
 * for loading the next page, each carrying the list model, plus results for ads, brands, series
 * and area data.
 */
package com.galsalin.qps.home.view;

import com.galsalin.qps.fittingupload.model.GetSeriesModel;
import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.AdModel;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.share.info.InfoArea;

public interface CarListView extends BaseView {
    void refreshCarListSuccess(CarListModel model);
    void refreshCarListError(CarListModel model);
    void loadMoreSuccess(CarListModel model);
    void loadMoreError(CarListModel model);
    void getAd(AdModel model);
    void getBrandSuccess(GetBrandModel model);
    void getSeriesSuccess(GetSeriesModel model);
    void getArea(InfoArea model);
}
