/*
 * Callbacks reporting each transport list request, split into first-page refresh and next-page
 * load, with success and error both carrying the model.
 */
package com.galsalin.qps.transport.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.transport.model.TransportListModel;

public interface TransportListView extends BaseView {
    void refreshSuccess(TransportListModel model);

    void refreshError(TransportListModel model);

    void loadmoreSuccess(TransportListModel model);

    void loadmoreError(TransportListModel model);
}
