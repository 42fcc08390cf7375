/*
 * Holds one page of after-sales rows plus total_page; each row keeps a summary and its DetailBean
 * lines. Rows are read only through getters, and a row's order_refund_id is what
 * AfterSalesDetailBody sends to load the full case.
 */
package com.galsalin.qps.buyers.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * /order Servicelist: refunds and returns, paged. A row holds what the after-sales lists
 * show and the order_refund_id that opens its detail.
 */
public class AfterSalesModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<ListBean> list;
        /**
         * Compare the page sent in GetOrderListBody with this count to tell whether more rows
         * remain; it reads 0 when unset.
         */
        private int total_page;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ListBean {

            private int order_refund_id;
            private String order_no;
            private String status;
            private String title;
            /**
             * In fen, e.g. 1200 is 12.00.
             */
            private int refund_amount;
            private ArrayList<DetailBean> detail;

            public int getOrder_refund_id() {
                return order_refund_id;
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

            public int getRefund_amount() {
                return refund_amount;
            }

            public ArrayList<DetailBean> getDetail() {
                return detail;
            }
        }
    }
}
