/*
 * Holds the news items directly as body; each item is a title, content and creation time, all
 * strings.
 */
package com.galsalin.qps.news.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /Content SysList: the news list.
 */
public class NewsModel extends BaseModel {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {

        private String title;
        private String content;
        /**
         * The time stays as text; nothing here parses it.
         */
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
