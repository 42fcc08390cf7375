/*
 * Request body naming a garage by id, together with the caller's session.
 */
package com.galsalin.qps.home.postjson;

/**
 * /Common LookGarage.
 */
public class EnterGarageBody {

    private String session;
    private int garage_id;
    /**
     * An int flag rather than a boolean, left at 0 unless it is set.
     */
    private int is_force;

    public void setSession(String session) {
        this.session = session;
    }

    public void setGarage_id(int garage_id) {
        this.garage_id = garage_id;
    }

    public void setIs_force(int is_force) {
        this.is_force = is_force;
    }
}
