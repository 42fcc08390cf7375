/*
 * Carries a refund or return request through setters only. order_id comes from an order row or
 * detail; accessories_id names the returned items and stays null unless set. price is text here,
 * unlike the int fen amounts in the models.
 */
package com.galsalin.qps.buyers.postjson;

import java.util.List;

/**
 * /order Refund: type 0 refund, 1 return (with accessories_id).
 */
public class OrderRefundBody {

    private String session;
    private int type;
    private int order_id;
    private List<Integer> accessories_id;
    private String reason;
    private String price;
    private String remark;

    public void setSession(String session) {
        this.session = session;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setAccessories_id(List<Integer> accessories_id) {
        this.accessories_id = accessories_id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
