package com.galsalin.qps.buyers.model;

import com.galsalin.qps.framework.BaseModel;

/**
 * /Cart Delete and Favorite: body is the message shown.
 */
public class DeleteModel extends BaseModel {

    private String body;

    public String getBody() {
        return body;
    }
}
