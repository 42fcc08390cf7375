/*
 * Receives an auction detail model and its share content, while bidPrice takes no arguments and so
 * passes no data to the implementer.
 */
package com.galsalin.qps.auction.view;

import com.galsalin.qps.auction.model.AuctionDetailModel;
import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.HtmlShareModel;

public interface AuctionDetailView extends BaseView {

    void getDetail(AuctionDetailModel model);

    void getShareCarContent(HtmlShareModel htmlShareModel);

    void bidPrice();
}
