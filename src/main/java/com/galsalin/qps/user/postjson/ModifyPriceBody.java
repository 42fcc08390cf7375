/*
 * Holds one product id and its new price. Both are strings, so the price passes through with no
 * numeric check here.
 */
package com.galsalin.qps.user.postjson;

/**
 * /product Modifyprice
 */
public class ModifyPriceBody {

    private String session;
    private String product_id;
    private String price;

    public void setSession(String session) {
        this.session = session;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
