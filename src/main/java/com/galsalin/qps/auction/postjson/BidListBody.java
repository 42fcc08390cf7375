/*
 * Request body for one page of bid records of a single auction, built by BidListPresenter.getList
 * and serialized with gson.
 */
package com.galsalin.qps.auction.postjson;

public class BidListBody {
    private int auction_id;
    private int page;

    public int getAuction_id() {
        return auction_id;
    }

    public void setAuction_id(int auction_id) {
        this.auction_id = auction_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
