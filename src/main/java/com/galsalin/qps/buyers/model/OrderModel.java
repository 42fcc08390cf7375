/*
 * Holds the reply to placing an order: the new order_no, which OrderDetailBody.setOrder_no takes
 * to fetch it, and total_amount in fen, e.g. 3000 for 30.00.
 */
package com.galsalin.qps.buyers.model;

import com.galsalin.qps.framework.BaseModel;

/**
 * /Cart Confirmorder: the order created (total in fen).
 */
public class OrderModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String order_no;
        private int total_amount;

        public String getOrder_no() {
            return order_no;
        }

        public int getTotal_amount() {
            return total_amount;
        }
    }
}
