/*
 * Callbacks for car search results, with success and error variants for a fresh query and for
 * loading more.
 */
package com.galsalin.qps.home.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.CarListModel;

public interface CarSearchView extends BaseView {
    void refreshSuccess(CarListModel model);
    void refreshError(CarListModel model);
    void loadmoreSuccess(CarListModel model);
    void loadmoreError(CarListModel model);
}
