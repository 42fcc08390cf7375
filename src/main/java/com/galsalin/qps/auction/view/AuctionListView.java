/*
 * Receives filter data (brands, series and two separate InfoArea values) and paged auction-list
 * results. Refresh and load-more each have their own success and error callbacks, and the error
 * callbacks still take an AuctionListModel.
 */
package com.galsalin.qps.auction.view;

import com.galsalin.qps.auction.model.AuctionListModel;
import com.galsalin.qps.fittingupload.model.GetSeriesModel;
import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.share.info.InfoArea;

public interface AuctionListView extends BaseView {

    void getSeriesSuccess(GetSeriesModel getSeriesModel);

    void getBrandSuccess(GetBrandModel getBrandModel);

    void getArea1(InfoArea area);

    void getArea2(InfoArea area);

    void refreshListSuccess(AuctionListModel model);

    void refreshListError(AuctionListModel model);

    void loadMoreSuccess(AuctionListModel model);

    void loadMoreError(AuctionListModel model);

    /**
     * The favorite callbacks pass only an index, not a model.
     */
    void addFavorite(int position);

    void deleteFavorite(int position);
}
