/*
 * Outer request envelope that setParams fills and serializes with Gson. It holds a head with
 * method, debug flag, platform id, timestamp and signature, plus the inner JSON as a Base64
 * string.
 */
package com.galsalin.qps.framework;

/**
 * 所有接口请求的基类: {head:{method,debug,pid,time,sign}, body:<base64>}
 */
public class BasePostModel {

    private HeadBean head;
    /**
     * Already encoded text rather than an object, so the signature is computed over exactly these
     * characters.
     */
    private String body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public static class HeadBean {
        private String method;
        private int debug;
        private String pid;
        private long time;
        /**
         * setParams sets this to the MD5 of body, then time, then a key.
         */
        private String sign;

        public void setMethod(String method) {
            this.method = method;
        }

        public void setDebug(int debug) {
            this.debug = debug;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
