/*
 * Holds the share content returned under body: a title, a description, an image and a url, all
 * strings.
 */
package com.galsalin.qps.home.model;

import com.galsalin.qps.framework.BaseModel;

/**
 * /Common Share: what a share shows.
 */
public class HtmlShareModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String title;
        private String description;
        private String image;
        /**
         * A plain String; nothing here checks that it is a valid link.
         */
        private String url;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
