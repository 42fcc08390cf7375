/*
 * Declares the callbacks a paged businessmen list screen implements. Refreshing and loading more
 * each have their own success and error method carrying a BusinessmenListModel, and one more
 * method delivers brand data.
 */
package com.galsalin.qps.supply.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.supply.model.BusinessmenListModel;

public interface BusinessmenListView extends BaseView {

    void refreshListSuccess(BusinessmenListModel model);

    void loadMoreSuccess(BusinessmenListModel model);

    void loadMoreError(BusinessmenListModel model);

    void refreshListError(BusinessmenListModel model);

    void getBrandSuccess(GetBrandModel model);
}
