/*
 * Plain request payload holding one integer id behind a getter and setter.
 */
package com.galsalin.qps.transport.postjson;

public class BuyingDetailBody {
    int id;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
