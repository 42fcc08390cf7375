package com.galsalin.qps.auction.model;

/**
 * Socket event "auction_user_data": {"body":{"bided":..}}, the user's own bid.
 */
public class MyPriceModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String bided;

        public String getBided() {
            return bided;
        }
    }
}
