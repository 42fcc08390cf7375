/*
 * Declares the BaseView callbacks for an after-sales detail screen, each taking the reply model
 * for its request: the detail, an update, an order modification, the refund reasons and an image
 * upload.
 */
package com.galsalin.qps.buyers.view;

import com.galsalin.qps.buyers.model.AfterSalesDetailModel;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.buyers.model.RefundReasonModel;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.UploadModel;

public interface AfterSalesDetailView extends BaseView {
    void getDetail(AfterSalesDetailModel model);
    void update(BaseModel model);
    void modifyOrder(ModifyModel model);
    void getReason(RefundReasonModel model);
    void upLoadImg(UploadModel model);
}
