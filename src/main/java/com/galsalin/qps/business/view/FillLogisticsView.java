/*
 * Callbacks a logistics-filling screen receives: a list of logistics entries, a generic update
 * result, an uploaded file's result and an order modification result.
 */
package com.galsalin.qps.business.view;

import com.galsalin.qps.business.model.LogisticsListModel;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.UploadModel;

public interface FillLogisticsView extends BaseView {

    void getList(LogisticsListModel model);

    void update(BaseModel model);

    void uploadSuccess(UploadModel model);

    void modifyOrder(ModifyModel model);
}
