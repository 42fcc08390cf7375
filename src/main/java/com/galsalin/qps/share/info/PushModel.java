package com.galsalin.qps.share.info;

import com.galsalin.qps.framework.BaseModel;

import java.io.Serializable;

/**
 * Getui payload (not a BaseModel response): type is system, maintain, car, auction, ship or notice_ship.
 */
public class PushModel implements Serializable {

    private String type;
    private int id;
    private String order_no;
    private String url;

    public String getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getUrl() {
        return url;
    }
}
