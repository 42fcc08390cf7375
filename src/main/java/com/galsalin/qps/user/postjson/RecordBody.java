/*
 * Query for the recharge records endpoint: method selects trade or consume records, with type,
 * charge_date and page sent alongside. The ints read 0 until set.
 */
package com.galsalin.qps.user.postjson;

/**
 * /account Recharge (method "trade" or "consume")
 */
public class RecordBody {

    private String session;
    private String method;
    private int type;
    private String charge_date;
    private int page;

    public void setSession(String session) {
        this.session = session;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCharge_date(String charge_date) {
        this.charge_date = charge_date;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
