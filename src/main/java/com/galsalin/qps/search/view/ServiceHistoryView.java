/*
 * Callback contract for a service history list; deleteSuccess carries a row position alongside the
 * delete result.
 */
package com.galsalin.qps.search.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.search.model.DeleteMessageModel;
import com.galsalin.qps.search.model.ServiceHistoryModel;

public interface ServiceHistoryView extends BaseView {
    void getList(ServiceHistoryModel model);
    void deleteSuccess(DeleteMessageModel model, int position);
}
