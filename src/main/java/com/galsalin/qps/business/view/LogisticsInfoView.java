package com.galsalin.qps.business.view;

import com.galsalin.qps.business.model.LogisticsInfoModel;
import com.galsalin.qps.framework.BaseView;

/**
 * 商家物流信息
 */
public interface LogisticsInfoView extends BaseView {

    /**
     * 获取物流信息
     */
    void getInfo(LogisticsInfoModel model);
}
