/*
 * Holds one auction's detail as a BodyBean inside a BaseModel subclass. The BodyBean has a nested
 * CarInfoBean for title/content pairs and a list of PriceModel bid records. Every field has a
 * plain getter and setter, and nothing is computed, checked or converted. body starts null and
 * stays null until setBody is called, so readers must check getBody() before going deeper. Numbers
 * are split between int fields and String fields, so a numeric-looking String such as pledge has
 * to be parsed by whoever needs it as a number.
 */
package com.galsalin.qps.auction.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

public class AuctionDetailModel extends BaseModel {

    /**
     * Has no initializer, unlike the body in BidModel, so a fresh instance returns null from
     * getBody.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Any value never set stays at the Java default: 0 for ints, null for Strings and lists. A 0
     * here therefore can't be told apart from a missing value.
     */
    public static class BodyBean {
        private int auction_id;
        /**
         * Each entry is a CarInfoBean title/content pair, and the list is null if never set.
         */
        private List<CarInfoBean> car_info;
        /**
         * stepsize and onset are ints here just as in BidModel.BodyBean, so values can move
         * between the two without conversion.
         */
        private int stepsize;
        private String title;
        private int onset;
        private String year;
        private String car_location;
        private String car_storage;
        /**
         * Both are stored as int like endtime in BidModel.BodyBean, and nothing in this class
         * converts or compares them.
         */
        private int starttime;
        private int endtime;
        private String service_remark;
        private String depot_name;
        private String depot_address;
        private String depot_contact;
        private String depot_phone;
        private int is_favorite;
        private int is_auth;
        private String auth_memo;
        private int is_shoot;
        /**
         * The is_* fields are plain ints, and this class does not limit them to any set of values.
         */
        private int is_chengyijin;
        private String process_url;
        private String bid_status;
        private String bid_cycle;
        private String on_card_date;
        private int c_count;
        /**
         * pledge is a String here but an int in PayPledgeModel.BodyBean, so copying between them
         * needs a conversion; pledge_count is a String as well.
         */
        private String pledge;
        private String pledge_count;
        /**
         * getImage hands back this same list object, so edits a caller makes to it change this
         * bean.
         */
        private List<String> image;
        private int is_keep_price;
        private int deferred;
        private String protocol_url;
        private String bid_username;
        /**
         * bid_price and bid_username are separate fields from bid_record, and nothing here keeps
         * them consistent with its entries.
         */
        private int bid_price;
        private int auction_type;
        /**
         * Has the element type that BidListAdapter.setList and DetailPriceAdapter.setList accept.
         * DetailPriceAdapter marks index 0 with the leading tag, so the order of this list decides
         * which bid gets it.
         */
        private List<PriceModel> bid_record;

        public String getProtocol_url() {
            return protocol_url;
        }

        public void setProtocol_url(String protocol_url) {
            this.protocol_url = protocol_url;
        }

        public int getAuction_type() {
            return auction_type;
        }

        public void setAuction_type(int auction_type) {
            this.auction_type = auction_type;
        }

        public int getBid_price() {
            return bid_price;
        }

        public void setBid_price(int bid_price) {
            this.bid_price = bid_price;
        }

        public String getBid_username() {
            return bid_username;
        }

        public void setBid_username(String bid_username) {
            this.bid_username = bid_username;
        }

        public int getStepsize() {
            return stepsize;
        }

        public void setStepsize(int stepsize) {
            this.stepsize = stepsize;
        }

        public int getAuction_id() {
            return auction_id;
        }

        public void setAuction_id(int auction_id) {
            this.auction_id = auction_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getOnset() {
            return onset;
        }

        public void setOnset(int onset) {
            this.onset = onset;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getOn_card_date() {
            return on_card_date;
        }

        public void setOn_card_date(String on_card_date) {
            this.on_card_date = on_card_date;
        }

        public String getCar_location() {
            return car_location;
        }

        public void setCar_location(String car_location) {
            this.car_location = car_location;
        }

        public String getCar_storage() {
            return car_storage;
        }

        public void setCar_storage(String car_storage) {
            this.car_storage = car_storage;
        }

        public int getStarttime() {
            return starttime;
        }

        public void setStarttime(int starttime) {
            this.starttime = starttime;
        }

        public int getEndtime() {
            return endtime;
        }

        public void setEndtime(int endtime) {
            this.endtime = endtime;
        }

        public String getService_remark() {
            return service_remark;
        }

        public void setService_remark(String service_remark) {
            this.service_remark = service_remark;
        }

        public String getDepot_name() {
            return depot_name;
        }

        public void setDepot_name(String depot_name) {
            this.depot_name = depot_name;
        }

        public String getDepot_address() {
            return depot_address;
        }

        public void setDepot_address(String depot_address) {
            this.depot_address = depot_address;
        }

        public String getDepot_contact() {
            return depot_contact;
        }

        public void setDepot_contact(String depot_contact) {
            this.depot_contact = depot_contact;
        }

        public String getDepot_phone() {
            return depot_phone;
        }

        public void setDepot_phone(String depot_phone) {
            this.depot_phone = depot_phone;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public void setIs_favorite(int is_favorite) {
            this.is_favorite = is_favorite;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public String getAuth_memo() {
            return auth_memo;
        }

        public void setAuth_memo(String auth_memo) {
            this.auth_memo = auth_memo;
        }

        public int getIs_shoot() {
            return is_shoot;
        }

        public void setIs_shoot(int is_shoot) {
            this.is_shoot = is_shoot;
        }

        public int getIs_chengyijin() {
            return is_chengyijin;
        }

        public void setIs_chengyijin(int is_chengyijin) {
            this.is_chengyijin = is_chengyijin;
        }

        public String getProcess_url() {
            return process_url;
        }

        public void setProcess_url(String process_url) {
            this.process_url = process_url;
        }

        public String getBid_status() {
            return bid_status;
        }

        public void setBid_status(String bid_status) {
            this.bid_status = bid_status;
        }

        public int getIs_keep_price() {
            return is_keep_price;
        }

        public void setIs_keep_price(int is_keep_price) {
            this.is_keep_price = is_keep_price;
        }

        public String getPledge() {
            return pledge;
        }

        public void setPledge(String pledge) {
            this.pledge = pledge;
        }

        public String getBid_cycle() {
            return bid_cycle;
        }

        public void setBid_cycle(String bid_cycle) {
            this.bid_cycle = bid_cycle;
        }

        public int getDeferred() {
            return deferred;
        }

        public void setDeferred(int deferred) {
            this.deferred = deferred;
        }

        public int getC_count() {
            return c_count;
        }

        public void setC_count(int c_count) {
            this.c_count = c_count;
        }

        public String getPledge_count() {
            return pledge_count;
        }

        public void setPledge_count(String pledge_count) {
            this.pledge_count = pledge_count;
        }

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public List<CarInfoBean> getCar_info() {
            return car_info;
        }

        public void setCar_info(List<CarInfoBean> car_info) {
            this.car_info = car_info;
        }

        /**
         * Returns the stored reference, not a copy, so handing it to an adapter's setList shares
         * the same list with that adapter.
         */
        public List<PriceModel> getBid_record() {
            return bid_record;
        }

        public void setBid_record(List<PriceModel> bid_record) {
            this.bid_record = bid_record;
        }

        /**
         * Holds one title/content pair, and both Strings are null until set.
         */
        public static class CarInfoBean {
            /**
             * content : 广东
             * title : 牌照地
             */

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

    }
}
