package com.galsalin.qps.buyers.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /order Refundreason and Refusereason: body is the list of reasons.
 */
public class RefundReasonModel extends BaseModel {

    private List<String> body;

    public List<String> getBody() {
        return body;
    }
}
