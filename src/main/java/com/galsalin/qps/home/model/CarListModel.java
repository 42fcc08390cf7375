/*
 * Holds one page of car listings: body wraps the rows together with a total count and a page
 * count. There are no setters and no constructor, so values get in only by reflection, such as a
 * JSON mapper, and otherwise stay null or 0. Callers read getBody(), then getList() for the rows
 * and getTotal_page() for the number of pages.
 */
package com.galsalin.qps.home.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /product Lists and MyProduct, /Common Search, /favorite Lists (type "product"), /account MyAttention.
 */
public class CarListModel extends BaseModel {

    /**
     * Null until filled; getBody() returns it as is, so check it for null before reading the list.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<ListBean> list;
        /**
         * A String, while total_page is an int; parse it before doing any arithmetic with it.
         */
        private String total_count;
        private int total_page;

        public List<ListBean> getList() {
            return list;
        }

        public String getTotal_count() {
            return total_count;
        }

        public int getTotal_page() {
            return total_page;
        }

        /**
         * One listing row, read-only from outside.
         */
        public static class ListBean {

            private int id;
            private String title;
            private String image;
            private String brand_name;
            private String liter;
            private String province;
            private String city;
            /**
             * Price and its memo are kept as text; this class does no numeric check or formatting.
             */
            private String price;
            private String price_memo;
            private String product_type;
            private String sale_memo;
            private String time_memo;
            /**
             * Kept as an int rather than a boolean, so callers compare it against a number.
             */
            private int is_auth;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getLiter() {
                return liter;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getPrice() {
                return price;
            }

            public String getPrice_memo() {
                return price_memo;
            }

            public String getProduct_type() {
                return product_type;
            }

            public String getSale_memo() {
                return sale_memo;
            }

            public String getTime_memo() {
                return time_memo;
            }

            public int getIs_auth() {
                return is_auth;
            }
        }
    }
}
