/*
 * Carries a session, an amount and a type for a request body; values are only set here, never
 * read.
 */
package com.galsalin.qps.user.postjson;

/**
 * /account Withdraw
 */
public class WithdrawBody {

    private String session;
    private float amount;
    private int type;

    public void setSession(String session) {
        this.session = session;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setType(int type) {
        this.type = type;
    }
}
