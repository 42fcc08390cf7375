/*
 * Response model for one auction's bid records: body.list is one page of PriceModel rows, the
 * shape PriceAdapter displays, and total_page is the number of pages.
 */
package com.galsalin.qps.auction.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /auction Bidrecord: the bid records of one auction.
 */
public class BidListModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        /**
         * PriceAdapter tags the first entry as leading, so the order of this list decides what is
         * shown as the lead.
         */
        private List<PriceModel> list;
        private int total_page;

        public List<PriceModel> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }
    }
}
