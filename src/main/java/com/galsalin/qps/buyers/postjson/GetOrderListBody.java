package com.galsalin.qps.buyers.postjson;

/**
 * /order Lists and Servicelist (type, page, length 10); /Cart Lists (session only).
 */
public class GetOrderListBody {

    private String session;
    private int type;
    private int page;
    private int length;

    public void setSession(String session) {
        this.session = session;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
