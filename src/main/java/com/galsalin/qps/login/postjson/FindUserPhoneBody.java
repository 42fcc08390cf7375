/*
 * Request naming an account by username, with an int type sent alongside.
 */
package com.galsalin.qps.login.postjson;

/**
 * /account FindUserPhone
 */
public class FindUserPhoneBody {

    private String username;
    private int type;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setType(int type) {
        this.type = type;
    }
}
