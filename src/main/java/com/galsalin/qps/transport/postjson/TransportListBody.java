/*
 * Filter and paging fields for the logistics list: the route endpoints from and to as strings, and
 * type, user_id and page as ints. Each int reads 0 until its setter runs.
 */
package com.galsalin.qps.transport.postjson;

/**
 * /Logistics Lists
 */
public class TransportListBody {

    private String session;
    private String from;
    private String to;
    private int type;
    private int user_id;
    private int page;

    public void setSession(String session) {
        this.session = session;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
