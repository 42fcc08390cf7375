/*
 * Holds the session and accessory id for the accessory detail request; each field stays null until
 * its setter runs.
 */
package com.galsalin.qps.supply.postjson;

/**
 * /accessories GetAccessories
 */
public class FittingDetailBody {

    private String session;
    private String accessories_id;

    public void setSession(String session) {
        this.session = session;
    }

    public void setAccessories_id(String accessories_id) {
        this.accessories_id = accessories_id;
    }
}
