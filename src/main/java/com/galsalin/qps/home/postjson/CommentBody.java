/*
 * Request body for posting a comment: session identifies the writer, product_id the car and
 * content the text; it has setters only.
 */
package com.galsalin.qps.home.postjson;

/**
 * /product Message: a comment on a car.
 */
public class CommentBody {

    private String session;
    private int product_id;
    private String content;

    public void setSession(String session) {
        this.session = session;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
