package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.supply.model.FittingListModel;

/**
 * Paged fitting list. editSuccess carries no data, and no edit failure callback is declared.
 */
public interface UserDepotView extends BaseView {
    /**
     * 下拉刷新成功。
     *
     * @param model
     */
    void refreshSuccess(FittingListModel model);

    /**
     * 下拉刷新失败。
     *
     * @param model
     */
    void refreshError(FittingListModel model);


    /**
     * 上拉加载更多成功。
     *
     * @param model
     */
    void loadmoreSuccess(FittingListModel model);

    /**
     * 上拉加载更多失败。
     *
     * @param model
     */
    void loadmoreError(FittingListModel model);

    /**
     * 修改成功。
     */
    void editSuccess();
}
