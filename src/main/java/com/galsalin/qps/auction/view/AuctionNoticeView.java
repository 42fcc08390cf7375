/*
 * Receives paged AuctionNoticeModel results, with success and error callbacks for both refresh and
 * loadmore, and the error callbacks still take the model.
 */
package com.galsalin.qps.auction.view;

import com.galsalin.qps.auction.model.AuctionNoticeModel;
import com.galsalin.qps.framework.BaseView;

public interface AuctionNoticeView extends BaseView {

    void refreshSuccess(AuctionNoticeModel model);

    void refreshError(AuctionNoticeModel model);

    void loadmoreSuccess(AuctionNoticeModel model);

    void loadmoreError(AuctionNoticeModel model);
}
