/*
 * Holds one page of orders plus total_page; each row keeps summary, refund and party fields and
 * its DetailBean lines. Fields have no setters or constructor, so they are filled reflectively and
 * read through getters. A row's order_no fetches its detail via OrderDetailBody, and its order_id
 * is what ModifyOrderBody and OrderRefundBody take.
 */
package com.galsalin.qps.buyers.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * /order Lists: orders, paged (amounts in fen).
 */
public class OrderListModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<ListBean> list;
        /**
         * Compare with the page sent in GetOrderListBody to tell whether more remain; 0 when
         * unset.
         */
        private int total_page;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ListBean {

            private int order_id;
            private String order_no;
            private String status;
            private String refund_status;
            private String refund_remark;
            private String time_memo;
            private String buyer_nickname;
            private String seller_name;
            private String seller_username;
            /**
             * In fen, e.g. 8800 is 88.00.
             */
            private int pay_amount;
            /**
             * int flag rather than boolean; 0 when the key was absent.
             */
            private int is_allow_refund;
            private String limit_aftermarket_remark;
            /**
             * ArrayList so it can be put into a Bundle directly; null when never filled.
             */
            private ArrayList<DetailBean> detail;

            public int getOrder_id() {
                return order_id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getStatus() {
                return status;
            }

            public String getRefund_status() {
                return refund_status;
            }

            public String getRefund_remark() {
                return refund_remark;
            }

            public String getTime_memo() {
                return time_memo;
            }

            public String getBuyer_nickname() {
                return buyer_nickname;
            }

            public String getSeller_name() {
                return seller_name;
            }

            public String getSeller_username() {
                return seller_username;
            }

            public int getPay_amount() {
                return pay_amount;
            }

            public int getIs_allow_refund() {
                return is_allow_refund;
            }

            public String getLimit_aftermarket_remark() {
                return limit_aftermarket_remark;
            }

            public ArrayList<DetailBean> getDetail() {
                return detail;
            }
        }
    }
}
