/*
 * Login request with the username and password as plain strings; it has setters only and no
 * getters.
 */
package com.galsalin.qps.login.postjson;

/**
 * /account Login
 */
public class LoginBody {

    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
