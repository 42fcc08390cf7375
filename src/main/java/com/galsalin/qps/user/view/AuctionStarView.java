package com.galsalin.qps.user.view;

import com.galsalin.qps.auction.model.AuctionListModel;
import com.galsalin.qps.framework.BaseView;

/**
 * Paged auction list. The refresh pair covers reloading from the start, and the loadmore pair
 * covers the next pages.
 */
public interface AuctionStarView extends BaseView {
    /**
     * 下拉刷新成功。
     *
     * @param model
     */
    void refreshSuccess(AuctionListModel model);

    /**
     * 下拉刷新失败。
     *
     * @param model
     */
    void refreshError(AuctionListModel model);

    /**
     * 上拉加载更多成功。
     *
     * @param model
     */
    void loadmoreSuccess(AuctionListModel model);

    /**
     * 上拉加载更多失败。
     *
     * @param model
     */
    void loadmoreError(AuctionListModel model);
}
