/*
 * Describes one order as the body of a BaseModel reply: scalar order, payment and contact fields,
 * a list of seller phones and an ArrayList of shared DetailBean lines. Fields have no setters or
 * constructor, so they are filled reflectively and read through getters. The order is requested by
 * order_no through OrderDetailBody, while order_id is what ModifyOrderBody and OrderRefundBody
 * take.
 */
package com.galsalin.qps.buyers.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * /order Getorder (type "buyer" or "seller"): one order (amounts in fen, endtime in Unix seconds).
 */
public class BuyersOrderDetailModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private int order_id;
        private String order_no;
        private String status;
        private String title;
        private String sub_title;
        private String remark;
        private String refund_status;
        /**
         * Links to the after-sales case; pass it to AfterSalesDetailBody.setOrder_refund_id, and
         * expect 0 when the key was absent.
         */
        private int order_refund_id;
        /**
         * int flags rather than booleans; 0 when the key was absent.
         */
        private int is_allow_refund;
        private int is_ship_info;
        private String limit_aftermarket_remark;
        /**
         * amount and pay_amount are both fen, e.g. 4500 is 45.00; nothing here relates one to the
         * other.
         */
        private int amount;
        private int pay_amount;
        private String pay_method;
        private String pay_time;
        private String pay_out_order;
        private String create_time;
        /**
         * Unix seconds in an int; multiply by 1000L, not 1000, before mixing with millisecond
         * clocks, or the product overflows int.
         */
        private int endtime;
        private String callback_url;
        private String real_name;
        private String phone;
        private String address;
        /**
         * Null rather than empty when never filled.
         */
        private List<String> seller_phone;
        /**
         * ArrayList, not List, so it can go into a Bundle as a parcelable or serializable list.
         */
        private ArrayList<DetailBean> list;

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getRemark() {
            return remark;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public int getOrder_refund_id() {
            return order_refund_id;
        }

        public int getIs_allow_refund() {
            return is_allow_refund;
        }

        public int getIs_ship_info() {
            return is_ship_info;
        }

        public String getLimit_aftermarket_remark() {
            return limit_aftermarket_remark;
        }

        public int getAmount() {
            return amount;
        }

        public int getPay_amount() {
            return pay_amount;
        }

        public String getPay_method() {
            return pay_method;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getPay_out_order() {
            return pay_out_order;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getEndtime() {
            return endtime;
        }

        public String getCallback_url() {
            return callback_url;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public List<String> getSeller_phone() {
            return seller_phone;
        }

        public ArrayList<DetailBean> getList() {
            return list;
        }
    }
}
