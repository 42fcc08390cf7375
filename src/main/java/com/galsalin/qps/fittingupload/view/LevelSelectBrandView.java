/*
 * Callbacks for a two-level pick: the brand list arrives first, then the series list of the chosen
 * brand.
 */
package com.galsalin.qps.fittingupload.view;

import com.galsalin.qps.fittingupload.model.GetSeriesModel;
import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.GetBrandModel;

/**
 * 品牌列表与所选品牌的车系列表
 */
public interface LevelSelectBrandView extends BaseView {
    void getBrandSuccess(GetBrandModel model);

    void getSeriesSuccess(GetSeriesModel model);
}
