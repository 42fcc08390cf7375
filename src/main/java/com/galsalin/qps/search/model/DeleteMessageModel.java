/*
 * Holds a response whose body is a single HeadBean, in addition to BaseModel's fields.
 */
package com.galsalin.qps.search.model;

import com.galsalin.qps.framework.BaseModel;

public class DeleteMessageModel extends BaseModel {
    private HeadBean body;

    public HeadBean getBody() {
        return body;
    }

    public void setBody(HeadBean body) {
        this.body = body;
    }
}
