/*
 * Callback contract for VinHistoryPresenter: it receives the history list, and a delete result
 * paired with the row position the caller supplied.
 */
package com.galsalin.qps.search.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.search.model.DeleteMessageModel;
import com.galsalin.qps.search.model.VinHistoryModel;

public interface VinHistoryView extends BaseView{
    void getListSuccess(VinHistoryModel model);
    void deleteSuccess(DeleteMessageModel model, int position);
}
