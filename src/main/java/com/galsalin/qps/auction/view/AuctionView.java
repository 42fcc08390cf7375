/*
 * Receives auction status as an AuctionStatusModel and a company list typed as the supply
 * package's BusinessmenListModel.
 */
package com.galsalin.qps.auction.view;

import com.galsalin.qps.auction.model.AuctionStatusModel;
import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.supply.model.BusinessmenListModel;

public interface AuctionView extends BaseView {

    void getAuctionStatus(AuctionStatusModel model);

    void getCompany(BusinessmenListModel model);
}
