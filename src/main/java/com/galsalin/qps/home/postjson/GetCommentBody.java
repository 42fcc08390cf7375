/*
 * Request for one page of a car's comments, by product_id and page; no session is sent.
 */
package com.galsalin.qps.home.postjson;

/**
 * /product MessageList.
 */
public class GetCommentBody {

    private int product_id;
    private int page;

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
