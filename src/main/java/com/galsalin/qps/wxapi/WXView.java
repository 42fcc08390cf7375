/*
 * Callbacks WXPresenter uses to report share and garage results to its view.
 */
package com.galsalin.qps.wxapi;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.EnterGarageModel;

public interface WXView extends BaseView {
    void shareSuccess();
    void enterGarage(EnterGarageModel model);
}
