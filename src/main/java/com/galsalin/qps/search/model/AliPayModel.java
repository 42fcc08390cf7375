package com.galsalin.qps.search.model;

import com.galsalin.qps.framework.BaseModel;

/**
 * /order OrderPay with pay_method "3": body is the Alipay order string.
 */
public class AliPayModel extends BaseModel {

    private String body;

    public String getBody() {
        return body;
    }
}
