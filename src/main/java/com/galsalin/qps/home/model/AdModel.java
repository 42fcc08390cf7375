package com.galsalin.qps.home.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /Advertising Lists: the home banner (path is the image, url the page it opens).
 */
public class AdModel extends BaseModel {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {

        private String path;
        private String url;

        public String getPath() {
            return path;
        }

        public String getUrl() {
            return url;
        }
    }
}
