/*
 * Response model for one page of trade records, paired with ConsumeModel on the same endpoint.
 * Each entry holds title, money and charge_date. money is a string here, so it has to be parsed
 * before any arithmetic.
 */
package com.galsalin.qps.user.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /account Recharge (method "trade").
 */
public class RecordModel extends BaseModel {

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
            private String money;
            private String charge_date;

            public String getTitle() {
                return title;
            }

            public String getMoney() {
                return money;
            }

            public String getCharge_date() {
                return charge_date;
            }
        }
    }
}
