package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.CarListModel;

/**
 * Paged car list with two change callbacks. modify receives a BaseModel and, as its doc says,
 * covers both edits and deletes.
 */
public interface UserGarageView extends BaseView {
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

    /**
     * 修改成功。
     */
    void editSuccess();

    /**
     * 修改成功、删除成功。
     *
     * @param model
     */
    void modify(BaseModel model);
}
