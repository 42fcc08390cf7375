package com.galsalin.qps.share.info;

import com.galsalin.qps.framework.BaseModel;

/**
 * /search Maintenance: the order to pay for the report.
 */
public class InfoOrder extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String order_no;

        public String getOrder_no() {
            return order_no;
        }
    }
}
