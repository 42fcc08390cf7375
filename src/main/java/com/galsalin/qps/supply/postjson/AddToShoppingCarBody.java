/*
 * Request body for adding items to the cart: FittingDetailPresenter.addShop fills an accessory id
 * list, a quantity list and the session, then serializes it with gson.toJson.
 */
package com.galsalin.qps.supply.postjson;

import java.util.List;

public class AddToShoppingCarBody {
    private List<Integer> num;
    private List<Integer> accessories_id;
    private String session;

    public List<Integer> getNum() {
        return num;
    }

    public void setNum(List<Integer> num) {
        this.num = num;
    }

    public List<Integer> getAccessories_id() {
        return accessories_id;
    }

    public void setAccessories_id(List<Integer> accessories_id) {
        this.accessories_id = accessories_id;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
