/*
 * Request body for one supplier's profile: the session and the int user_id, which stays 0 if never
 * set.
 */
package com.galsalin.qps.supply.postjson;

/**
 * /account GetSupplier
 */
public class BusinessmenDetailBody {

    private String session;
    private int user_id;

    public void setSession(String session) {
        this.session = session;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
