/*
 * Session, type string and page for the favourites and attention lists; one body serves both
 * calls.
 */
package com.galsalin.qps.user.postjson;

/**
 * /favorite Lists, /account MyAttention
 */
public class StarBody {

    private String session;
    private String type;
    private int page;

    public void setSession(String session) {
        this.session = session;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
