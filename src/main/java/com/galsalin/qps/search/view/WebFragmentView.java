/*
 * Callback contract through which WebPresenter delivers share HTML content that has passed
 * isValid.
 */
package com.galsalin.qps.search.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.HtmlShareModel;

public interface WebFragmentView extends BaseView {
    void getShareCarContent(HtmlShareModel model);
}
