/*
 * Request body that names one auction by id together with the session. type keeps the int default
 * 0 unless the caller sets it.
 */
package com.galsalin.qps.auction.postjson;

/**
 * /auction Getauction, Getbidprice and Shoot (type 1|2).
 */
public class AuctionDetailBody {

    private String session;
    private int auction_id;
    private int type;

    public void setSession(String session) {
        this.session = session;
    }

    public void setAuction_id(int auction_id) {
        this.auction_id = auction_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
