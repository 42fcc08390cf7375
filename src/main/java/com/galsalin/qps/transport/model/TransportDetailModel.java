/*
 * Response model for the detail of a single logistics entry. It holds the route fields from, to
 * and via, the departure date go_date as a string, an image list, and the poster's nickname, phone
 * and photo. All fields are read through getters only and stay null, or 0 for type, when not
 * filled.
 */
package com.galsalin.qps.transport.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /Logistics GetLogistics.
 */
public class TransportDetailModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String title;
        private int type;
        private String from;
        private String to;
        /**
         * via is a single string here, while PublishTransportBody holds via as a list of strings.
         */
        private String via;
        private String go_date;
        private String effective_memo;
        private String intro;
        /**
         * image is the only list field; getImage returns the stored list itself, or null when none
         * was filled.
         */
        private List<String> image;
        private String nickname;
        private String phone;
        private String photo;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }

        public String getVia() {
            return via;
        }

        public String getGo_date() {
            return go_date;
        }

        public String getEffective_memo() {
            return effective_memo;
        }

        public String getIntro() {
            return intro;
        }

        public List<String> getImage() {
            return image;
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
