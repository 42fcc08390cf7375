/*
 * Describes one after-sales case as a body of scalar fields, two lists (seller phones,
 * attachments) and an ArrayList of shared DetailBean order lines. Fields have no setters or
 * constructor, so they are filled reflectively and only read back through getters. order_id and
 * order_no tie the case to its order, while order_refund_id is the key AfterSalesDetailBody sends
 * to fetch it.
 */
package com.galsalin.qps.buyers.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * /order Getorderrefund: one refund or return (amounts in fen, endtime in Unix seconds).
 */
public class AfterSalesDetailModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        /**
         * The same id that AfterSalesModel rows carry and AfterSalesDetailBody.setOrder_refund_id
         * sends; an int left unset reads 0.
         */
        private int order_refund_id;
        private int order_id;
        private String order_no;
        private String status;
        private String title;
        private String sub_title;
        private String sub_remark;
        private String reason;
        private String refund_time;
        /**
         * Amounts are whole fen, so 2599 stands for 25.99 in the main unit; dividing by 100 gives
         * the shown value.
         */
        private int refund_amount;
        private int amount;
        private int discount;
        private int pay_amount;
        private String real_name;
        private String phone;
        private String address;
        private String remark;
        private String return_remark;
        /**
         * These are int flags, not booleans, and an absent key leaves them at 0.
         */
        private int is_back_goods;
        private int is_upload;
        /**
         * Seconds, not milliseconds: multiply by 1000L before comparing with
         * System.currentTimeMillis(), or the int product overflows.
         */
        private int endtime;
        private String callback_url;
        /**
         * Lists stay null, not empty, when never filled, so check before iterating.
         */
        private List<String> seller_phone;
        private List<AttachmentBean> attachment;
        /**
         * Declared as ArrayList, which is Serializable and what Bundle.putParcelableArrayList
         * takes, so it can be passed on without copying into a new list.
         */
        private ArrayList<DetailBean> detail;

        public int getOrder_refund_id() {
            return order_refund_id;
        }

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

        public String getSub_remark() {
            return sub_remark;
        }

        public String getReason() {
            return reason;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public int getRefund_amount() {
            return refund_amount;
        }

        public int getAmount() {
            return amount;
        }

        public int getDiscount() {
            return discount;
        }

        public int getPay_amount() {
            return pay_amount;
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

        public String getRemark() {
            return remark;
        }

        public String getReturn_remark() {
            return return_remark;
        }

        public int getIs_back_goods() {
            return is_back_goods;
        }

        public int getIs_upload() {
            return is_upload;
        }

        public int getEndtime() {
            return endtime;
        }

        public String getCallback_url() {
            return callback_url;
        }

        public List<String> getSeller_phone() {
            return seller_phone;
        }

        public List<AttachmentBean> getAttachment() {
            return attachment;
        }

        public ArrayList<DetailBean> getDetail() {
            return detail;
        }

        public static class AttachmentBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
