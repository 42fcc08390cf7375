/*
 * Request body for changing one cart line. It is filled field by field through setters and has no
 * getters, so nothing in the class reads the values back.
 */
package com.galsalin.qps.buyers.postjson;

/**
 * /Cart Changenum; num is left out when null.
 */
public class ShopCartChangeNumBody {

    private String session;
    /**
     * Primitive, so it holds 0 if the setter is never called.
     */
    private int accessories_id;
    private Integer num;
    private String type;

    public void setSession(String session) {
        this.session = session;
    }

    public void setAccessories_id(int accessories_id) {
        this.accessories_id = accessories_id;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setType(String type) {
        this.type = type;
    }
}
