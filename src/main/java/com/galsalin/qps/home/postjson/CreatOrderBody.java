package com.galsalin.qps.home.postjson;

/**
 * /order Create: type 4 car phone (product_id), 5 recharge (recharge_id), 1|2 auction pledge
 * (auction_id, money), 6|1 pledge recharge (money in fen).
 */
public class CreatOrderBody {

    private String session;
    private int type;
    private int product_id;
    private int recharge_id;
    private int auction_id;
    private int money;

    public void setSession(String session) {
        this.session = session;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setRecharge_id(int recharge_id) {
        this.recharge_id = recharge_id;
    }

    public void setAuction_id(int auction_id) {
        this.auction_id = auction_id;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
