/*
 * Request body with the session, the history type and the string id of one entry to delete.
 */
package com.galsalin.qps.search.postjson;

/**
 * /search DeleteHistory
 */
public class DeleteHistoryBody {

    private String session;
    private String type;
    private String id;

    public void setSession(String session) {
        this.session = session;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }
}
