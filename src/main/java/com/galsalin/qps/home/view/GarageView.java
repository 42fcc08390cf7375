/*
 * Callbacks for the garage screen: success and error pairs for refreshing and paging its car list,
 * plus delivery of user info and of share content.
 */
package com.galsalin.qps.home.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.home.model.UserInfoModel;

public interface GarageView extends BaseView {
    void refreshCarListSuccess(CarListModel model);
    void refreshCarListError(CarListModel model);
    void loadMoreSuccess(CarListModel model);
    void loadMoreError(CarListModel model);
    void getInfo(UserInfoModel model);
    void getShareContent(HtmlShareModel model);
}
