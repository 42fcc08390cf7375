/*
 * Request for a code sent to a phone: the phone number, a string type and an int is_new_user flag.
 */
package com.galsalin.qps.login.postjson;

/**
 * /account GenerateCode
 */
public class GetCodeBodyJson {

    private String phone;
    private String type;
    /**
     * Stays 0 unless it is set.
     */
    private int is_new_user;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIs_new_user(int is_new_user) {
        this.is_new_user = is_new_user;
    }
}
