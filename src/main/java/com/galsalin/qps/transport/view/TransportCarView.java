/*
 * Callbacks that hand a businessmen list to the screen, with separate success and error paths for
 * a refresh and for loading the next page.
 */
package com.galsalin.qps.transport.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.supply.model.BusinessmenListModel;

public interface TransportCarView extends BaseView {
    void refreshListSuccess(BusinessmenListModel model);

    void refreshListError(BusinessmenListModel model);

    void loadMoreSuccess(BusinessmenListModel model);

    void loadMoreError(BusinessmenListModel model);
}
