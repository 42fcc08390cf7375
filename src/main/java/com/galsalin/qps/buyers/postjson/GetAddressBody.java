/*
 * Carries session and the address_id to look up, filled by setters only; an unset id stays 0.
 */
package com.galsalin.qps.buyers.postjson;

/**
 * /account Getaddress.
 */
public class GetAddressBody {

    private String session;
    private int address_id;

    public void setSession(String session) {
        this.session = session;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }
}
