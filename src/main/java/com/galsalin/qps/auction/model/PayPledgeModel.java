/*
 * Holds the reply body for paying a pledge: an auction id, a pledge amount and an onset, all
 * stored as ints. body is null until setBody is called, and any unset int reads as 0.
 */
package com.galsalin.qps.auction.model;

import com.galsalin.qps.framework.BaseModel;

public class PayPledgeModel extends BaseModel {

    /**
     * body : {"auction_id":186,"pledge":5000,"onset":2000}
     */

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        /**
         * auction_id : 186
         * pledge : 5000
         * onset : 2000
         */

        private int auction_id;
        /**
         * An int here, while AuctionDetailModel.BodyBean keeps pledge as a String, so moving a
         * value between the two needs parsing or formatting.
         */
        private int pledge;
        private int onset;

        public int getAuction_id() {
            return auction_id;
        }

        public void setAuction_id(int auction_id) {
            this.auction_id = auction_id;
        }

        public int getOnset() {
            return onset;
        }

        public void setOnset(int onset) {
            this.onset = onset;
        }

        public int getPledge() {
            return pledge;
        }

        public void setPledge(int pledge) {
            this.pledge = pledge;
        }
    }
}
