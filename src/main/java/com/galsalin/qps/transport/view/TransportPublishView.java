/*
 * Callbacks for the transport publishing screen: it receives the area tree, the result of an
 * upload, and notice that publishing succeeded.
 */
package com.galsalin.qps.transport.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.share.info.InfoArea;

public interface TransportPublishView extends BaseView {
    void getArea(InfoArea area);

    void uploadSuccess(UploadModel uploadModel);

    void publishSuccess();
}
