package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.CarListModel;

/**
 * Paged car list. The refresh pair covers the first page, and the loadmore pair covers later
 * pages.
 */
public interface CarStarView extends BaseView {
    /**
     * 下拉刷新成功。
     *
     * @param model
     */
    void refreshSuccess(CarListModel model);

    /**
     * 下拉刷新失败。
     *
     * @param model
     */
    void refreshError(CarListModel model);

    /**
     * 上拉加载更多成功。
     *
     * @param model
     */
    void loadmoreSuccess(CarListModel model);

    /**
     * 上拉加载更多失败。
     *
     * @param model
     */
    void loadmoreError(CarListModel model);
}
