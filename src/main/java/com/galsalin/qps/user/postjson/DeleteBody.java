/*
 * One body deletes either a buying entry or a logistics entry by its int id.
 */
package com.galsalin.qps.user.postjson;

/**
 * /Buying Delete, /Logistics Delete
 */
public class DeleteBody {

    private String session;
    private int id;

    public void setSession(String session) {
        this.session = session;
    }

    public void setId(int id) {
        this.id = id;
    }
}
