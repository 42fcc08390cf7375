/*
 * Request body naming one car by product_id, together with the caller's session; it is write-only,
 * with setters and no getters.
 */
package com.galsalin.qps.home.postjson;

/**
 * /product GetProduct.
 */
public class CarDetailBody {

    private String session;
    private int product_id;

    public void setSession(String session) {
        this.session = session;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }
}
