/*
 * Common response envelope: each response type extends it to add its own body, and the code in
 * head decides success.
 */
package com.galsalin.qps.framework;

/**
 * 所有接口返回的基类: {head:{code,message}, body}
 */
public class BaseModel {

    private HeadBean head;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public static class HeadBean {
        /**
         * BasePresenter.isValid treats 0 as success and any other value as a refusal whose message
         * is shown.
         */
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
