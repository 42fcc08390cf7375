/*
 * Response model for the auction notice log: body.list is one page of notices, each only a content
 * string, and total_page gives the number of pages. It has only getters.
 */
package com.galsalin.qps.auction.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /auction Log: the auction notices.
 */
public class AuctionNoticeModel extends BaseModel {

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

            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
