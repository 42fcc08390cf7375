/*
 * Declares the callbacks a business registration screen receives: an area list, results of
 * uploading a file and a head image, registration success and modification.
 */
package com.galsalin.qps.login.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.share.info.InfoArea;

public interface BusinessRegisterView extends BaseView {
    void getArea(InfoArea info);
    void upLoadSuccess(UploadModel model);
    void upLoadError(UploadModel model);
    void registerSuccess();
    void upLoadHeadSuccess(UploadModel model);
    void upLoadHeadError(UploadModel model);
    void modify();
}
