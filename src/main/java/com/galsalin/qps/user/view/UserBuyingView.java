package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.transport.model.BuyingListModel;

/**
 * Paged buying list. deleteSuccess carries no data, and no delete failure callback is declared.
 */
public interface UserBuyingView extends BaseView {
    /**
     * 下拉刷新成功。
     *
     * @param model
     */
    void refreshSuccess(BuyingListModel model);

    /**
     * 下拉刷新失败。
     *
     * @param model
     */
    void refreshError(BuyingListModel model);

    /**
     * 上拉加载更多成功。
     *
     * @param model
     */
    void loadmoreSuccess(BuyingListModel model);

    /**
     * 上拉加载更多失败。
     *
     * @param model
     */
    void loadmoreError(BuyingListModel model);

    /**
     * 删除成功。
     */
    void deleteSuccess();
}
