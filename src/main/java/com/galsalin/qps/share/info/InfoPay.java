/*
 * Model delivered to ServiceSearchView.getPay, holding a body of integer settings and amounts plus
 * a list of recharge options. It adds a nested body to BaseModel. Every field is a plain value
 * with a getter and setter, and nothing is computed, checked or copied, so getUser_recharge
 * returns the stored list itself. Int fields that were never set read as 0, and unset references
 * read as null.
 */
package com.galsalin.qps.share.info;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

public class InfoPay  extends BaseModel{

    /**
     * Null until setBody is called, so code that reads getBody() must handle a missing body.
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
         * These flag-like fields are ints, not booleans, so any test must compare them against
         * numbers.
         */
        private int is_open_maintenance_share;
        private int is_open_notice;
        private int car_category_version;
        /**
         * Amounts are whole ints; this class applies no unit or scale to them.
         */
        private int maintenance_pay_amount;
        private int product_look_pay_amount;
        private int register_gift_amount;
        private int share_gift_amount;
        /**
         * Each entry describes one recharge option; the list is null if it was never set.
         */
        private List<UserRechargeBean> user_recharge;

        public int getIs_open_maintenance_share() {
            return is_open_maintenance_share;
        }

        public void setIs_open_maintenance_share(int is_open_maintenance_share) {
            this.is_open_maintenance_share = is_open_maintenance_share;
        }

        public int getIs_open_notice() {
            return is_open_notice;
        }

        public void setIs_open_notice(int is_open_notice) {
            this.is_open_notice = is_open_notice;
        }

        public int getCar_category_version() {
            return car_category_version;
        }

        public void setCar_category_version(int car_category_version) {
            this.car_category_version = car_category_version;
        }

        public int getMaintenance_pay_amount() {
            return maintenance_pay_amount;
        }

        public void setMaintenance_pay_amount(int maintenance_pay_amount) {
            this.maintenance_pay_amount = maintenance_pay_amount;
        }

        public int getProduct_look_pay_amount() {
            return product_look_pay_amount;
        }

        public void setProduct_look_pay_amount(int product_look_pay_amount) {
            this.product_look_pay_amount = product_look_pay_amount;
        }

        public int getRegister_gift_amount() {
            return register_gift_amount;
        }

        public void setRegister_gift_amount(int register_gift_amount) {
            this.register_gift_amount = register_gift_amount;
        }

        public int getShare_gift_amount() {
            return share_gift_amount;
        }

        public void setShare_gift_amount(int share_gift_amount) {
            this.share_gift_amount = share_gift_amount;
        }

        public List<UserRechargeBean> getUser_recharge() {
            return user_recharge;
        }

        public void setUser_recharge(List<UserRechargeBean> user_recharge) {
            this.user_recharge = user_recharge;
        }

        /**
         * One recharge option, holding amount and gift_amount as ints, a title, an is_pack_year
         * int and an id.
         */
        public static class UserRechargeBean {

            private int amount;
            private int gift_amount;
            private String title;
            private int is_pack_year;
            /**
             * Defaults to 0 when never set, so an unset id cannot be told apart from a real id of
             * 0.
             */
            private int id;


            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getGift_amount() {
                return gift_amount;
            }

            public void setGift_amount(int gift_amount) {
                this.gift_amount = gift_amount;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getIs_pack_year() {
                return is_pack_year;
            }

            public void setIs_pack_year(int is_pack_year) {
                this.is_pack_year = is_pack_year;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
