/*
 * Carries the settlement or buy-now request through setters only. Settlement fills param with
 * strings such as "12_3", item 12 with quantity 3; buy-now fills accessories_id and num, leaving
 * the others null or 0.
 */
package com.galsalin.qps.buyers.postjson;

import java.util.List;

/**
 * /Cart Settlement (param: "accessoriesId_num" items) and Buynow (accessories_id, num).
 */
public class ConfirmOrderBody {

    private String session;
    private int accessories_id;
    private int num;
    private List<String> param;

    public void setSession(String session) {
        this.session = session;
    }

    public void setAccessories_id(int accessories_id) {
        this.accessories_id = accessories_id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setParam(List<String> param) {
        this.param = param;
    }
}
