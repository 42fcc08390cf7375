/*
 * Holds relation_id, type and page for the message list request. Unlike most bodies it has no
 * session, and its ints read 0 until set.
 */
package com.galsalin.qps.transport.postjson;

/**
 * /content MessageList
 */
public class CommentListBody {

    private int relation_id;
    private String type;
    private int page;

    public void setRelation_id(int relation_id) {
        this.relation_id = relation_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
