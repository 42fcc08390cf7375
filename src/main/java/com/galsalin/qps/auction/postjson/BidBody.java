package com.galsalin.qps.auction.postjson;

/**
 * /auction Bidprice and the socket event "new_auction_bidprice"; type "hand".
 * The auction id goes under the key suction_id.
 */
public class BidBody {

    private String session;
    private int price;
    private int suction_id;
    private String type;

    public void setSession(String session) {
        this.session = session;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSuction_id(int suction_id) {
        this.suction_id = suction_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
