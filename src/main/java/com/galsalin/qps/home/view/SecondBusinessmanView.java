/*
 * Callbacks for a businessmen list: success and error variants for refreshing the list and loading
 * the next page, each carrying the list model.
 */
package com.galsalin.qps.home.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.supply.model.BusinessmenListModel;

public interface SecondBusinessmanView extends BaseView {
    void refreshListSuccess(BusinessmenListModel model);
    void refreshListError(BusinessmenListModel model);
    void loadMoreSuccess(BusinessmenListModel model);
    void loadMoreError(BusinessmenListModel model);
}
