/*
 * Callback contract for a search screen, which receives order info, InfoPay data, a VIN check
 * result and an upload result, each through its own method.
 */
package com.galsalin.qps.search.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.search.model.CheckingVinModel;
import com.galsalin.qps.share.info.InfoOrder;
import com.galsalin.qps.share.info.InfoPay;

public interface ServiceSearchView extends BaseView {
    void searchSuccess(InfoOrder model);
    void getPay(InfoPay model);
    void checkingVIN(CheckingVinModel model);
    void upLoadHeadSuccess(UploadModel model);
}
