package com.galsalin.qps.user.postjson;

/**
 * /account Listaddress, /accessories MyAccessories, /product MyProduct, /history Lists
 */
public class HistoryListBody {

    private String session;
    private int page;

    public void setSession(String session) {
        this.session = session;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
