/*
 * Carries the order number that a create call returns, under body; body stays null unless the
 * response is mapped into it.
 */
package com.galsalin.qps.home.model;

import com.galsalin.qps.framework.BaseModel;

/**
 * /order Create: the order number to pay.
 */
public class CreatOrderModel extends BaseModel {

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
