/*
 * Callback contract that delivers a service detail model and shareable HTML content to the detail
 * screen.
 */
package com.galsalin.qps.search.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.search.model.ServiceDetailModel;

public interface ServiceDetailView extends BaseView {
    void getDetail(ServiceDetailModel body);
    void getShareCarContent(HtmlShareModel model);
}
