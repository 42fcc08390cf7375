/*
 * Describes a checkout preview in two levels: the body holds address_id, total_amount and
 * per-seller groups, and each group holds its items. Fields have no setters or constructor, so
 * they are filled reflectively and read through getters.
 */
package com.galsalin.qps.buyers.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /Cart Settlement and Buynow: the items to order, grouped by seller (prices in fen).
 */
public class ConfirmOrderListModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        /**
         * CommitOrderBody.setAddress_id and GetAddressBody.setAddress_id take the same kind of id.
         */
        private int address_id;
        private int total_amount;
        /**
         * The outer list is per seller (ListBeanX) and each group's own list holds its items
         * (ListBean); both stay null when never filled.
         */
        private List<ListBeanX> list;

        public int getAddress_id() {
            return address_id;
        }

        public int getTotal_amount() {
            return total_amount;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {

            private int seller_id;
            private String seller_name;
            private List<ListBean> list;

            public int getSeller_id() {
                return seller_id;
            }

            public String getSeller_name() {
                return seller_name;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                /**
                 * The same kind of id CommitOrderBody.setAccessories_id sends back, one entry per
                 * item.
                 */
                private int accessories_id;
                private String prod_name;
                private String thumb;
                /**
                 * In fen, e.g. 1500 is 15.00.
                 */
                private int price;
                private int num;

                public int getAccessories_id() {
                    return accessories_id;
                }

                public String getProd_name() {
                    return prod_name;
                }

                public String getThumb() {
                    return thumb;
                }

                public int getPrice() {
                    return price;
                }

                public int getNum() {
                    return num;
                }
            }
        }
    }
}
