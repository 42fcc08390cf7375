/*
 * Callbacks for fitting search results: success and error for a refresh and for loading more, each
 * with the fitting list model.
 */
package com.galsalin.qps.home.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.supply.model.FittingListModel;

public interface FittingSearchView extends BaseView {
    void refreshSuccess(FittingListModel model);
    void refreshError(FittingListModel model);
    void loadMoreSuccess(FittingListModel model);
    void loadMoreError(FittingListModel model);
}
