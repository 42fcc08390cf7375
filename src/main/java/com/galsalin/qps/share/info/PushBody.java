/*
 * Request body that binds a push client id to the session.
 */
package com.galsalin.qps.share.info;

/**
 * /account ClientIDBinding
 */
public class PushBody {

    private String clientid;
    private String session;

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
