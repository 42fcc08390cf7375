/*
 * Callbacks that CarUploadPresenter makes on the main thread with the area list, an upload result,
 * or a publish success.
 */
package com.galsalin.qps.carupload.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.share.info.InfoArea;

public interface CarUploadView extends BaseView {
    void getArea(InfoArea model);

    void uploadSuccess(UploadModel model);

    void publishSuccess();
}
