/*
 * Callbacks reporting each buying list request, split into first-page refresh and next-page load,
 * with success and error both carrying the model.
 */
package com.galsalin.qps.transport.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.transport.model.BuyingListModel;

public interface BuyingListView extends BaseView {
    void refreshSuccess(BuyingListModel model);

    void refreshError(BuyingListModel model);

    void loadmoreSuccess(BuyingListModel model);

    void loadmoreError(BuyingListModel model);
}
