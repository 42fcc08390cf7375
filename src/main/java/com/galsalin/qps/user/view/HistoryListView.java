package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.supply.model.BusinessmenListModel;

/**
 * Paged history list that uses the same model as BusinessStarView. Refresh covers the first page,
 * and loadmore covers later pages.
 */
public interface HistoryListView extends BaseView {
    /**
     * 下拉刷新成功。
     *
     * @param model
     */
    void refreshSuccess(BusinessmenListModel model);

    /**
     * 下拉刷新失败。
     *
     * @param model
     */
    void refreshError(BusinessmenListModel model);

    /**
     * 上拉加载更多成功。
     *
     * @param model
     */
    void loadmoreSuccess(BusinessmenListModel model);

    /**
     * 上拉加载更多失败。
     *
     * @param model
     */
    void loadmoreError(BusinessmenListModel model);
}
