/*
 * Request for setting a new password: it names the account, the phone the code went to and the
 * code itself, and gives the new password twice, all as strings.
 */
package com.galsalin.qps.login.postjson;

/**
 * /account Repassword
 */
public class ResetPasswordBody {

    private String username;
    private String verify_phone;
    private String code;
    private String type;
    private String phone;
    private String password;
    /**
     * Kept alongside password; this class does no comparison between the two.
     */
    private String repassword;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVerify_phone(String verify_phone) {
        this.verify_phone = verify_phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRepassword(String repassword) {
        this.repassword = repassword;
    }
}
