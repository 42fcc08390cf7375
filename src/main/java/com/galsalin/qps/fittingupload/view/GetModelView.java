/*
 * A single callback that receives a loaded model list, besides BaseView's toast and progress
 * hiding.
 */
package com.galsalin.qps.fittingupload.view;

import com.galsalin.qps.fittingupload.model.GetModelModel;
import com.galsalin.qps.framework.BaseView;

/**
 * 车型列表（某一车系下）
 */
public interface GetModelView extends BaseView {
    void getModelSuccess(GetModelModel model);
}
