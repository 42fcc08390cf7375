/*
 * Names the address to delete by address_id. An unset id reads 0, so set it before sending.
 */
package com.galsalin.qps.user.postjson;

/**
 * /account Deleteaddress
 */
public class DeleteAddressBody {

    private String session;
    private int address_id;

    public void setSession(String session) {
        this.session = session;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }
}
