/*
 * Declares the same detail and share callbacks as AuctionDetailView, taking AuctionDetailModel and
 * HtmlShareModel, but has no bidPrice signal.
 */
package com.galsalin.qps.auction.view;

import com.galsalin.qps.auction.model.AuctionDetailModel;
import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.HtmlShareModel;

public interface NoticeDetailView extends BaseView {

    void getDetail(AuctionDetailModel model);

    void getShareCarContent(HtmlShareModel htmlShareModel);
}
