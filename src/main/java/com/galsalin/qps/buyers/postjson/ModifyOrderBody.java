package com.galsalin.qps.buyers.postjson;

/**
 * /order Operate: type is the operation; price in fen (modify_price) or reason (seller_refuse).
 */
public class ModifyOrderBody {

    private String session;
    private int order_id;
    private String type;
    private int price;
    private String reason;

    public void setSession(String session) {
        this.session = session;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
