/*
 * One bid entry shared by several responses, with name, amount, times and status all held as
 * strings. PriceAdapter shows time and falls back to create_time when time is null.
 */
package com.galsalin.qps.auction.model;

/**
 * One bid record (BidModel, AuctionDetailModel and BidListModel bid lists).
 */
public class PriceModel {

    private String username;
    private String money;
    private String time;
    private String create_time;
    private String status;

    public String getUsername() {
        return username;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getStatus() {
        return status;
    }
}
