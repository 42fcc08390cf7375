/*
 * Request body asking for the logistics record of one order or one after-sales return. method
 * names the side asking, and id refers to whichever record type selects.
 */
package com.galsalin.qps.business.postjson;

/**
 * /order Getlogistics: method "buyer"|"seller", type 1 order or 2 after-sales return.
 */
public class LogisticsInfoBody {

    private String session;
    private String method;
    private int type;
    private int id;

    public void setSession(String session) {
        this.session = session;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }
}
