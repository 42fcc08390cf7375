/*
 * Lists maintenance orders: body is a list of entries, each with int id, order number, vin, brand,
 * amount, a return flag, creation time, remark, result status with its memo, and a preview url.
 */
package com.galsalin.qps.search.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /search HistoryList (type "maintenance"). amount is in fen.
 */
public class ServiceHistoryModel extends BaseModel {

    /**
     * Null when the key is absent; each element is one order.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {

        /**
         * An int id, the same type DetailBody.setId takes.
         */
        private int id;
        private String order_no;
        private String vin;
        private String brand_name;
        /**
         * Whole fen held in an int; for display divide by 100, so 1990 becomes 19.90.
         */
        private int amount;
        /**
         * An int flag; an absent key leaves it 0, which reads the same as a 0 sent by the server.
         */
        private int is_return;
        private String create_time;
        private String remark;
        private String result_status;
        private String result_status_memo;
        private String preview_url;

        public int getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getVin() {
            return vin;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public int getAmount() {
            return amount;
        }

        public int getIs_return() {
            return is_return;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getRemark() {
            return remark;
        }

        public String getResult_status() {
            return result_status;
        }

        public String getResult_status_memo() {
            return result_status_memo;
        }

        public String getPreview_url() {
            return preview_url;
        }
    }
}
