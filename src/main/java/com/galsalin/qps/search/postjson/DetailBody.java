/*
 * Request body for one history entry's detail: session, type and an int id that stays 0 if never
 * set.
 */
package com.galsalin.qps.search.postjson;

/**
 * /search GetHistory
 */
public class DetailBody {

    private String session;
    private String type;
    private int id;

    public void setSession(String session) {
        this.session = session;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }
}
