/*
 * Carries the signed WeChat payment fields: body holds appid, partnerid, prepayid, noncestr,
 * timestamp, sign and package, each as the string the server sends.
 */
package com.galsalin.qps.search.model;

import com.galsalin.qps.framework.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * /order OrderPay with pay_method "2": the WeChat PayReq fields.
 */
public class WXPayModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;
        /**
         * package is a Java keyword, so the field is named packageX and Gson maps the JSON key
         * package to it; the alternate name also accepts a key spelled packageX when reading.
         */
        @SerializedName(value = "package", alternate = {"packageX"})
        private String packageX;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getPackageX() {
            return packageX;
        }
    }
}
