package com.galsalin.qps.supply.postjson;

/**
 * /favorite Todo (type "add" or "delete"): only the id that is set is sent.
 */
public class FavoriteBody {

    private String session;
    private String type;
    private Integer auction_id;
    private Integer product_id;
    private Integer supplier_id;

    public void setSession(String session) {
        this.session = session;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAuction_id(int auction_id) {
        this.auction_id = auction_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }
}
