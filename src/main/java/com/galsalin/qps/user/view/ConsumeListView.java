package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.user.model.ConsumeModel;

/**
 * Paged consumption records. Refresh covers the first page, and loadmore covers later pages.
 */
public interface ConsumeListView extends BaseView {
    /**
     * 下拉刷新成功。
     *
     * @param model
     */
    void refreshSuccess(ConsumeModel model);

    /**
     * 下拉刷新失败。
     *
     * @param model
     */
    void refreshError(ConsumeModel model);

    /**
     * 上拉加载更多成功。
     *
     * @param model
     */
    void loadmoreSuccess(ConsumeModel model);

    /**
     * 上拉加载更多失败。
     *
     * @param model
     */
    void loadmoreError(ConsumeModel model);
}
