package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.transport.model.TransportListModel;

/**
 * UserTransportPresenter casts this view to BaseFragment. It calls the loadmore methods when page
 * > 1 and the refresh methods otherwise.
 */
public interface UserTransportView extends BaseView {
    /**
     * 下拉刷新成功。
     *
     * @param model
     */
    void refreshSuccess(TransportListModel model);

    /**
     * 下拉刷新失败。
     *
     * @param model
     */
    void refreshError(TransportListModel model);

    /**
     * 上拉加载更多成功。
     *
     * @param model
     */
    void loadmoreSuccess(TransportListModel model);

    /**
     * 上拉加载更多失败。
     *
     * @param model
     */
    void loadmoreError(TransportListModel model);

    /**
     * 删除发布成功。
     */
    void deleteSuccess();
}
