package com.galsalin.qps.home.postjson;

/**
 * /Common Share: type says what is shared, id which one.
 */
public class ShareBody {

    private int type;
    private int id;

    public void setType(int type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }
}
