/*
 * Holds the session, an optional status and the page number for a request body, set through
 * setters; the class has no getters.
 */
package com.galsalin.qps.user.postjson;

/**
 * /auction Myshoot; status is left out when null
 */
public class UserAuctionBody {

    private String session;
    /**
     * Boxed so it can be null, unlike page, which defaults to 0.
     */
    private Integer status;
    private int page;

    public void setSession(String session) {
        this.session = session;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
