/*
 * Request naming the user to look up, by numeric id.
 */
package com.galsalin.qps.home.postjson;

/**
 * /product Userinformation.
 */
public class UserInfoBody {

    private int user_id;

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
