/*
 * Applies one sale_status to several products at once. product_id keeps the caller's list
 * reference, not a copy.
 */
package com.galsalin.qps.user.postjson;

import java.util.List;

/**
 * /product Edit
 */
public class EditCarBody {

    private String session;
    private List<String> product_id;
    private int sale_status;

    public void setSession(String session) {
        this.session = session;
    }

    public void setProduct_id(List<String> product_id) {
        this.product_id = product_id;
    }

    public void setSale_status(int sale_status) {
        this.sale_status = sale_status;
    }
}
