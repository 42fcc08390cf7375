/*
 * Request body holding just a page number, serialized by AuctionNoticePresenter to fetch one page
 * of the notice list.
 */
package com.galsalin.qps.auction.postjson;

/**
 * desc: 拍卖公司
 */
public class AuctionCompanyBody {
	int page;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}
}
