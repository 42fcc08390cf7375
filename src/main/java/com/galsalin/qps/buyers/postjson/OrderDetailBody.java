/*
 * Carries the order lookup: session, the order_no string from an order row or OrderModel, and the
 * viewing side; setters only.
 */
package com.galsalin.qps.buyers.postjson;

/**
 * /order Getorder: type "buyer" or "seller".
 */
public class OrderDetailBody {

    private String session;
    private String order_no;
    private String type;

    public void setSession(String session) {
        this.session = session;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setType(String type) {
        this.type = type;
    }
}
