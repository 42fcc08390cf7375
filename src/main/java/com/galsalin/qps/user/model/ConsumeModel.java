/*
 * Response model for one page of consumption records. body holds the list and total_page, and each
 * entry has a title, description, image and charge_date, all strings returned unchanged. It shares
 * its endpoint with RecordModel, and the method value in RecordBody selects which of the two
 * shapes applies.
 */
package com.galsalin.qps.user.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /account Recharge (method "consume").
 */
public class ConsumeModel extends BaseModel {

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

            private String title;
            private String description;
            private String image;
            private String charge_date;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getImage() {
                return image;
            }

            public String getCharge_date() {
                return charge_date;
            }
        }
    }
}
