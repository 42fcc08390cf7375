/*
 * Request body that applies one status action, chosen by the int type, to a list of cart accessory
 * ids for a session; it is filled through setters only.
 */
package com.galsalin.qps.buyers.postjson;

import java.util.List;

/**
 * /Cart Checked (with type), Delete and Favorite.
 */
public class ShopCartStatusBody {

    private String session;
    private int type;
    private List<Integer> accessories_id;

    public void setSession(String session) {
        this.session = session;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAccessories_id(List<Integer> accessories_id) {
        // The caller's list is kept by reference, not copied.
        this.accessories_id = accessories_id;
    }
}
