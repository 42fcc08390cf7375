package com.galsalin.qps.buyers.model;

import com.galsalin.qps.framework.BaseModel;

/**
 * /order Operate: body is the message shown.
 */
public class ModifyModel extends BaseModel {

    private String body;

    public String getBody() {
        return body;
    }
}
