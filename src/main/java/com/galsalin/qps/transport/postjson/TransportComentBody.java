/*
 * Holds the session, type, relation_id and message text for posting a message. relation_id reads 0
 * and the strings read null until set.
 */
package com.galsalin.qps.transport.postjson;

/**
 * /content Message
 */
public class TransportComentBody {

    private String session;
    private String type;
    private int relation_id;
    private String message;

    public void setSession(String session) {
        this.session = session;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRelation_id(int relation_id) {
        this.relation_id = relation_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
