/*
 * Response model for the detail of a single buying request: a body of strings plus a numeric type.
 * The fields have getters only, so they keep whatever was filled in from outside. Strings never
 * filled read null and type reads 0, and getBody returns null when no body was filled.
 */
package com.galsalin.qps.transport.model;

import com.galsalin.qps.framework.BaseModel;

/**
 * /Buying GetBuying.
 */
public class BuyingDetailModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String title;
        /**
         * As an int, type reads 0 both when it was never filled and when it was filled with 0.
         */
        private int type;
        private String brand;
        private String effective;
        private String effective_memo;
        private String intro;
        private String nickname;
        private String phone;
        private String photo;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getBrand() {
            return brand;
        }

        public String getEffective() {
            return effective;
        }

        public String getEffective_memo() {
            return effective_memo;
        }

        public String getIntro() {
            return intro;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
