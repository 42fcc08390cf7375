/*
 * Holds one page of comments: body has the rows and total_page, and each row carries only the
 * author name, the text and the creation time, all as strings. With no setters, the fields are
 * only filled reflectively and otherwise stay null or 0.
 */
package com.galsalin.qps.home.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /product MessageList and /content MessageList: comments, paged.
 */
public class CommentListModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<ListBean> list;
        private int total_page;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ListBean {

            private String username;
            private String message;
            private String create_time;

            public String getUsername() {
                return username;
            }

            public String getMessage() {
                return message;
            }

            /**
             * Kept as text; no date parsing happens here.
             */
            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
