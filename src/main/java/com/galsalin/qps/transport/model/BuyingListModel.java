/*
 * Response model for one page of buying requests: body pairs the entry list with total_page. Each
 * ListBean is a summary of one request with its id, title, type, intro, photo and validity fields.
 * Nothing is computed here; each getter returns its field as stored.
 */
package com.galsalin.qps.transport.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /Buying Lists.
 */
public class BuyingListModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<ListBean> list;
        /**
         * total_page reads 0 when it was never filled.
         */
        private int total_page;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ListBean {

            private int id;
            private String title;
            private int type;
            private String intro;
            private String photo;
            /**
             * is_effective is a raw int, while effective_days and effective_memo are strings; this
             * class interprets none of them.
             */
            private int is_effective;
            private String effective_days;
            private String effective_memo;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getIntro() {
                return intro;
            }

            public String getPhoto() {
                return photo;
            }

            public int getIs_effective() {
                return is_effective;
            }

            public String getEffective_days() {
                return effective_days;
            }

            public String getEffective_memo() {
                return effective_memo;
            }
        }
    }
}
