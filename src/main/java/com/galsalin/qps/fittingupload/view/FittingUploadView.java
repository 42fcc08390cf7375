/*
 * Callbacks for the fitting publish page, on top of BaseView's toast and progress: area data
 * arrives, an image upload succeeds with the server's answer, or publishing completes.
 */
package com.galsalin.qps.fittingupload.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.share.info.InfoArea;

/**
 * 配件发布页：地区、图片上传、发布结果
 */
public interface FittingUploadView extends BaseView {
    void getArea(InfoArea model);

    void uploadSuccess(UploadModel model);

    void publishSuccess();
}
