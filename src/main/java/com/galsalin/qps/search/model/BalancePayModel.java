/*
 * Carries a return code and a message under body, both strings, from a balance payment call.
 */
package com.galsalin.qps.search.model;

import com.galsalin.qps.framework.BaseModel;

/**
 * /order OrderPay with pay_method "1" (balance).
 */
public class BalancePayModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        /**
         * A String, so compare it as text, not as a number.
         */
        private String return_code;
        private String return_msg;

        public String getReturn_code() {
            return return_code;
        }

        public String getReturn_msg() {
            return return_msg;
        }
    }
}
