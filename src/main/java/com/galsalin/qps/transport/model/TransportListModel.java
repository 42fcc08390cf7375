/*
 * Response model for one page of logistics entries: body pairs the entry list with total_page.
 * Each ListBean summarises one route with its id, title, type, endpoints from and to, a via
 * string, go_date, photo and validity fields. Every getter returns its field unchanged, and
 * nothing is parsed or computed here.
 */
package com.galsalin.qps.transport.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /Logistics Lists.
 */
public class TransportListModel extends BaseModel {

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

            private int id;
            private String title;
            private int type;
            private String from;
            private String to;
            /**
             * In the list entry via is one string, not the list of strings that
             * PublishTransportBody holds.
             */
            private String via;
            private String go_date;
            private String photo;
            /**
             * is_effective stays a raw int and effective_days a string; neither is parsed here.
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
