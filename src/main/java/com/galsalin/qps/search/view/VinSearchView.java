/*
 * Callback contract through which VinSearchPresenter delivers a VIN search result that has passed
 * isValid.
 */
package com.galsalin.qps.search.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.search.model.VinSearchModel;

public interface VinSearchView extends BaseView {
    void searchSuccess(VinSearchModel model);
}
