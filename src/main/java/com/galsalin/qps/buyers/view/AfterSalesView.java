/*
 * Declares BaseView callbacks that receive an AfterSalesModel for a refreshed list or a
 * loaded-more page, with separate success and error methods for each.
 */
package com.galsalin.qps.buyers.view;

import com.galsalin.qps.buyers.model.AfterSalesModel;
import com.galsalin.qps.framework.BaseView;

public interface AfterSalesView extends BaseView {
    void refreshListSuccess(AfterSalesModel model);

    void refreshListError(AfterSalesModel model);

    void loadMoreSuccess(AfterSalesModel model);

    void loadMoreError(AfterSalesModel model);
}
