/*
 * Carries the request for one after-sales case: session, an order_refund_id taken from an
 * after-sales row or order, and the viewing side; setters only.
 */
package com.galsalin.qps.buyers.postjson;

/**
 * /order Getorderrefund: type "buyer" or "seller".
 */
public class AfterSalesDetailBody {

    private String session;
    private int order_refund_id;
    private String type;

    public void setSession(String session) {
        this.session = session;
    }

    public void setOrder_refund_id(int order_refund_id) {
        this.order_refund_id = order_refund_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
