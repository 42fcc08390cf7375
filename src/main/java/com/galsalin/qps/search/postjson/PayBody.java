/*
 * Request body to pay an order: session, order_no, pay_method as a string code and an int type.
 * The type stays 0 if setType is never called.
 */
package com.galsalin.qps.search.postjson;

/**
 * /order OrderPay; pay_method "1" balance, "2" WeChat, "3" Alipay
 */
public class PayBody {

    private String session;
    private String order_no;
    private String pay_method;
    private int type;

    public void setSession(String session) {
        this.session = session;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public void setType(int type) {
        this.type = type;
    }
}
