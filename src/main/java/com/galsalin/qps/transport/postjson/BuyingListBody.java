/*
 * Search and paging fields for the buying list request. type and page are ints and so read 0
 * unless set, while session and keyword stay null.
 */
package com.galsalin.qps.transport.postjson;

/**
 * /Buying Lists
 */
public class BuyingListBody {

    private String session;
    private String keyword;
    private int type;
    private int page;

    public void setSession(String session) {
        this.session = session;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
