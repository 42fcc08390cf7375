/*
 * Receives an upload result as an UploadModel, and a publish notice that carries no data.
 */
package com.galsalin.qps.auction.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.UploadModel;

public interface ApproveView extends BaseView {

    void uploadSuccess(UploadModel model);

    void publishSuccess();
}
