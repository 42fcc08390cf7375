/*
 * Request that checks a code against a phone, with a string type; it has setters only.
 */
package com.galsalin.qps.login.postjson;

/**
 * /account VerificationCode
 */
public class TestCodeBody {

    private String phone;
    private String code;
    private String type;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }
}
