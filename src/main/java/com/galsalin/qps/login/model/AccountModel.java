/*
 * Holds a user's account data as plain data classes. The outer model carries one BodyBean, which
 * groups profile details, wallet and deposit amounts, buyer and seller order counters, location
 * id-name pairs, contact and brand lists, a bank record and image entries. The classes hold only
 * private fields with plain getters and setters, so nothing checks ranges, fills defaults or keeps
 * related fields consistent. Reference fields stay null and int fields stay 0 until a setter is
 * called. Nested static classes describe the bank record, the two brand entry kinds and the two
 * image entry kinds used by BodyBean.
 */
package com.galsalin.qps.login.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * Adds only the body field to what BaseModel provides. getBody returns null until setBody has been
 * called.
 */
public class AccountModel extends BaseModel {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Flat record of one account. The listing below gives sample values for only part of the
     * fields; many declared here, such as sex, birthday or bank, do not appear in it.
     */
    public static class BodyBean {
        /**
         * user_id : 68
         * consumer_money : 0
         * consumer_money_freeze : 0
         * photo :
         * nickname :
         * address_count : 0
         * attention_count : 0
         * history_count : 0
         * cart_count : 0
         * buyer_pre_payment_count : 0 买家待付款
         * buyer_pre_ship_count : 0 买家待发货
         * buyer_pre_receipt_count : 0 买家待收货
         * buyer_pre_evaluation_count : 0 买家待评价
         * buyer_pre_aftermarket_count : 0 买家售后
         * seller_pre_payment_count : 0 卖家待付款
         * seller_pre_ship_count : 0 卖家待发货
         * seller_pre_receipt_count : 0 卖家待收货
         * seller_pre_aftermarket_count : 0 卖家售后
         * wallet_pledge : 0 押金
         * wallet_pledge_freeze : 0 冻结押金
         * money 商家钱包余额
         */

        private int user_id;
        /**
         * The wallet, deposit and money amounts are ints, so they hold whole numbers only, and a
         * fractional amount cannot be stored in them.
         */
        private int wallet_pledge;  //押金
        private int wallet_pledge_freeze;  //押金
        private int money;
        private int consumer_money;   //钱包余额
        /**
         * Each balance has a matching _freeze field. Setting one does not touch the other, so a
         * caller that changes a balance must update its partner itself.
         */
        private int consumer_money_freeze;
        /**
         * Can be an empty string, as the sample listing shows, or null if never set, so callers
         * should handle both before displaying it.
         */
        private String photo;
        private String nickname;
        /**
         * The count fields from here down to seller_pre_aftermarket_count are plain ints with no
         * bounds check. Their setters accept any value, including a negative one.
         */
        private int address_count;
        private int favorite_count;  //商品收藏
        private int attention_count;  //商家收藏数
        private int history_count;
        private int cart_count;
        /**
         * The buyer side has five order counters and the seller side four, because there is no
         * seller counterpart of buyer_pre_evaluation_count. Code that loops over both sides cannot
         * pair them one to one.
         */
        private int buyer_pre_payment_count;
        private int buyer_pre_ship_count;
        private int buyer_pre_receipt_count;
        private int buyer_pre_evaluation_count;
        private int buyer_pre_aftermarket_count;
        private int seller_pre_payment_count;
        private int seller_pre_ship_count;
        private int seller_pre_receipt_count;
        private int seller_pre_aftermarket_count;
        /**
         * Stored as an int code. No constants for its values are defined in this class.
         */
        private int sex;
        /**
         * birthday is a raw string and age a separate int. Setting one never recomputes the other,
         * so the two can disagree.
         */
        private String birthday;
        private int age;
        /**
         * car_brand_id and brand_name are set independently, with nothing tying them together.
         * car_brand_id3 further down is a list of strings rather than ints.
         */
        private int car_brand_id;
        private String brand_name;
        /**
         * Three numbered location ids, each followed by its own name string. An id and its name
         * are set by separate setters, so changing one needs the matching change to the other.
         */
        private int area_id;
        private String area_id_name;
        private int area_id2;
        private String area_id2_name;
        private int area_id3;
        private String area_id3_name;
        private String address;
        private String campany_name;
        /**
         * Role id and role name are a pair that is kept in sync only by the caller.
         */
        private int user_role_id;
        private String user_role_name;
        private String qq;
        /**
         * A second, independent set of three id-name pairs plus supplier_address. It mirrors the
         * area fields above but is never derived from them.
         */
        private int supplier_area_id;
        private String supplier_area_id_name;
        private int supplier_area_id2;
        private String supplier_area_id2_name;
        private int supplier_area_id3;
        private String supplier_area_id3_name;
        private String supplier_address;
        private String fax;
        /**
         * Kept as raw strings. Nothing here parses or compares them, so their format is whatever
         * the setter was given.
         */
        private String business_start_time;
        private String business_end_time;
        private String email;
        private String campany_intro;
        private int cheked_status;  //用户类型为商家的时候并且有一个字段表示其认证状态
        /**
         * These flags are ints rather than booleans. is_permission_look has a separate free-text
         * companion in permission_look_memo, and the two are stored independently.
         */
        private int is_permission_look;   //店铺是否被限制
        private String permission_look_memo;
        private int is_allow_business_center;   //商家是否允许进入商家中心1是0否
        /**
         * A single bank record that stays null until set, unlike the list fields that follow.
         */
        private BankBean bank;
        /**
         * Declared as List, while PhoneAdapter takes an ArrayList. A list from getContact_phone
         * must therefore be an ArrayList, or be copied into one, before it is passed to that
         * adapter.
         */
        private List<String> contact_phone;
        private List<String> car_brand_id3;
        private List<FavoriteBrandBean> favorite_brand;
        /**
         * The element type is left open. Reading gives Object, and nothing but null can be added
         * through this reference, so callers must know the real element type to use it.
         */
        private List<?> tag;
        private List<ManageBrandBean> manage_brand;
        /**
         * company_image is a list of image entries, while supplier_image below is a single entry
         * of a separate class with the same four fields.
         */
        private List<CompanyImageBean> company_image;
        private SupplierImageBean supplier_image;

        /**
         * Accessor pairs follow for every field, in a different order from the declarations. Each
         * getter returns the stored value and each setter stores its argument without checks.
         */
        public int getBuyer_pre_ship_count() {
            return buyer_pre_ship_count;
        }

        public void setBuyer_pre_ship_count(int buyer_pre_ship_count) {
            this.buyer_pre_ship_count = buyer_pre_ship_count;
        }

        public int getFavorite_count() {
            return favorite_count;
        }

        public void setFavorite_count(int favorite_count) {
            this.favorite_count = favorite_count;
        }

        public int getAttention_count() {
            return attention_count;
        }

        public void setAttention_count(int attention_count) {
            this.attention_count = attention_count;
        }

        public int getHistory_count() {
            return history_count;
        }

        public void setHistory_count(int history_count) {
            this.history_count = history_count;
        }

        public int getCart_count() {
            return cart_count;
        }

        public void setCart_count(int cart_count) {
            this.cart_count = cart_count;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getWallet_pledge() {
            return wallet_pledge;
        }

        public void setWallet_pledge(int wallet_pledge) {
            this.wallet_pledge = wallet_pledge;
        }

        public int getWallet_pledge_freeze() {
            return wallet_pledge_freeze;
        }

        public void setWallet_pledge_freeze(int wallet_pledge_freeze) {
            this.wallet_pledge_freeze = wallet_pledge_freeze;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getConsumer_money() {
            return consumer_money;
        }

        public void setConsumer_money(int consumer_money) {
            this.consumer_money = consumer_money;
        }

        public int getConsumer_money_freeze() {
            return consumer_money_freeze;
        }

        public void setConsumer_money_freeze(int consumer_money_freeze) {
            this.consumer_money_freeze = consumer_money_freeze;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getCar_brand_id() {
            return car_brand_id;
        }

        public void setCar_brand_id(int car_brand_id) {
            this.car_brand_id = car_brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public int getArea_id() {
            return area_id;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public String getArea_id_name() {
            return area_id_name;
        }

        public void setArea_id_name(String area_id_name) {
            this.area_id_name = area_id_name;
        }

        public int getArea_id2() {
            return area_id2;
        }

        public void setArea_id2(int area_id2) {
            this.area_id2 = area_id2;
        }

        public String getArea_id2_name() {
            return area_id2_name;
        }

        public void setArea_id2_name(String area_id2_name) {
            this.area_id2_name = area_id2_name;
        }

        public int getArea_id3() {
            return area_id3;
        }

        public void setArea_id3(int area_id3) {
            this.area_id3 = area_id3;
        }

        public String getArea_id3_name() {
            return area_id3_name;
        }

        public void setArea_id3_name(String area_id3_name) {
            this.area_id3_name = area_id3_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCampany_name() {
            return campany_name;
        }

        public void setCampany_name(String campany_name) {
            this.campany_name = campany_name;
        }

        public int getUser_role_id() {
            return user_role_id;
        }

        public void setUser_role_id(int user_role_id) {
            this.user_role_id = user_role_id;
        }

        public String getUser_role_name() {
            return user_role_name;
        }

        public void setUser_role_name(String user_role_name) {
            this.user_role_name = user_role_name;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public int getSupplier_area_id() {
            return supplier_area_id;
        }

        public void setSupplier_area_id(int supplier_area_id) {
            this.supplier_area_id = supplier_area_id;
        }

        public String getSupplier_area_id_name() {
            return supplier_area_id_name;
        }

        public void setSupplier_area_id_name(String supplier_area_id_name) {
            this.supplier_area_id_name = supplier_area_id_name;
        }

        public int getSupplier_area_id2() {
            return supplier_area_id2;
        }

        public void setSupplier_area_id2(int supplier_area_id2) {
            this.supplier_area_id2 = supplier_area_id2;
        }

        public String getSupplier_area_id2_name() {
            return supplier_area_id2_name;
        }

        public void setSupplier_area_id2_name(String supplier_area_id2_name) {
            this.supplier_area_id2_name = supplier_area_id2_name;
        }

        public int getSupplier_area_id3() {
            return supplier_area_id3;
        }

        public void setSupplier_area_id3(int supplier_area_id3) {
            this.supplier_area_id3 = supplier_area_id3;
        }

        public String getSupplier_area_id3_name() {
            return supplier_area_id3_name;
        }

        public void setSupplier_area_id3_name(String supplier_area_id3_name) {
            this.supplier_area_id3_name = supplier_area_id3_name;
        }

        public String getSupplier_address() {
            return supplier_address;
        }

        public void setSupplier_address(String supplier_address) {
            this.supplier_address = supplier_address;
        }

        public String getFax() {
            return fax;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public String getBusiness_start_time() {
            return business_start_time;
        }

        public void setBusiness_start_time(String business_start_time) {
            this.business_start_time = business_start_time;
        }

        public String getBusiness_end_time() {
            return business_end_time;
        }

        public void setBusiness_end_time(String business_end_time) {
            this.business_end_time = business_end_time;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCampany_intro() {
            return campany_intro;
        }

        public void setCampany_intro(String campany_intro) {
            this.campany_intro = campany_intro;
        }

        public SupplierImageBean getSupplier_image() {
            return supplier_image;
        }

        public void setSupplier_image(SupplierImageBean supplier_image) {
            this.supplier_image = supplier_image;
        }

        public int getCheked_status() {
            return cheked_status;
        }

        public void setCheked_status(int cheked_status) {
            this.cheked_status = cheked_status;
        }

        public int getIs_permission_look() {
            return is_permission_look;
        }

        public void setIs_permission_look(int is_permission_look) {
            this.is_permission_look = is_permission_look;
        }

        public int getIs_allow_business_center() {
            return is_allow_business_center;
        }

        public void setIs_allow_business_center(int is_allow_business_center) {
            this.is_allow_business_center = is_allow_business_center;
        }

        public String getPermission_look_memo() {
            return permission_look_memo;
        }

        public void setPermission_look_memo(String permission_look_memo) {
            this.permission_look_memo = permission_look_memo;
        }

        /**
         * Returns the bank record itself, so changing its fields changes this bean's data.
         */
        public BankBean getBank() {
            return bank;
        }

        public void setBank(BankBean bank) {
            this.bank = bank;
        }

        public int getAddress_count() {
            return address_count;
        }

        public void setAddress_count(int address_count) {
            this.address_count = address_count;
        }

        public int getBuyer_pre_payment_count() {
            return buyer_pre_payment_count;
        }

        public void setBuyer_pre_payment_count(int buyer_pre_payment_count) {
            this.buyer_pre_payment_count = buyer_pre_payment_count;
        }

        public int getBuyer_pre_receipt_count() {
            return buyer_pre_receipt_count;
        }

        public void setBuyer_pre_receipt_count(int buyer_pre_receipt_count) {
            this.buyer_pre_receipt_count = buyer_pre_receipt_count;
        }

        public int getBuyer_pre_evaluation_count() {
            return buyer_pre_evaluation_count;
        }

        public void setBuyer_pre_evaluation_count(int buyer_pre_evaluation_count) {
            this.buyer_pre_evaluation_count = buyer_pre_evaluation_count;
        }

        public int getBuyer_pre_aftermarket_count() {
            return buyer_pre_aftermarket_count;
        }

        public void setBuyer_pre_aftermarket_count(int buyer_pre_aftermarket_count) {
            this.buyer_pre_aftermarket_count = buyer_pre_aftermarket_count;
        }

        public int getSeller_pre_payment_count() {
            return seller_pre_payment_count;
        }

        public void setSeller_pre_payment_count(int seller_pre_payment_count) {
            this.seller_pre_payment_count = seller_pre_payment_count;
        }

        public int getSeller_pre_receipt_count() {
            return seller_pre_receipt_count;
        }

        public void setSeller_pre_receipt_count(int seller_pre_receipt_count) {
            this.seller_pre_receipt_count = seller_pre_receipt_count;
        }

        public int getSeller_pre_ship_count() {
            return seller_pre_ship_count;
        }

        public void setSeller_pre_ship_count(int seller_pre_ship_count) {
            this.seller_pre_ship_count = seller_pre_ship_count;
        }

        public int getSeller_pre_aftermarket_count() {
            return seller_pre_aftermarket_count;
        }

        public void setSeller_pre_aftermarket_count(int seller_pre_aftermarket_count) {
            this.seller_pre_aftermarket_count = seller_pre_aftermarket_count;
        }

        /**
         * Returns the bean's own list, not a copy, so adding to or removing from the result
         * changes this bean.
         */
        public List<String> getContact_phone() {
            return contact_phone;
        }

        public void setContact_phone(List<String> contact_phone) {
            this.contact_phone = contact_phone;
        }

        public List<String> getCar_brand_id3() {
            return car_brand_id3;
        }

        public void setCar_brand_id3(List<String> car_brand_id3) {
            this.car_brand_id3 = car_brand_id3;
        }

        public List<FavoriteBrandBean> getFavorite_brand() {
            return favorite_brand;
        }

        public void setFavorite_brand(List<FavoriteBrandBean> favorite_brand) {
            this.favorite_brand = favorite_brand;
        }

        /**
         * Callers get List<?> back and must cast elements to the type they expect.
         */
        public List<?> getTag() {
            return tag;
        }

        public void setTag(List<?> tag) {
            this.tag = tag;
        }

        public List<ManageBrandBean> getManage_brand() {
            return manage_brand;
        }

        public void setManage_brand(List<ManageBrandBean> manage_brand) {
            this.manage_brand = manage_brand;
        }

        public List<CompanyImageBean> getCompany_image() {
            return company_image;
        }

        public void setCompany_image(List<CompanyImageBean> company_image) {
            this.company_image = company_image;
        }

        /**
         * One bank record. Its id and bank_list_id are ints, unlike the String ids in the brand
         * and image classes, and its fields after id are declared below the accessors, which Java
         * allows without any effect on behaviour.
         */
        public static class BankBean {
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getBank_list_id() {
                return bank_list_id;
            }

            public void setBank_list_id(int bank_list_id) {
                this.bank_list_id = bank_list_id;
            }

            public String getBank_title() {
                return bank_title;
            }

            public void setBank_title(String bank_title) {
                this.bank_title = bank_title;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * bank_no is a String, so leading zeros and long digit runs are kept exactly as given.
             */
            public String getBank_no() {
                return bank_no;
            }

            public void setBank_no(String bank_no) {
                this.bank_no = bank_no;
            }

            /**
             * status is an int code. The sample listing shows 1, and no other values are defined
             * in this class.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * id : 76
             * bank_list_id : 1
             * bank_title : 中国工商银行总行
             * name :
             * bank_no :
             * status : 1
             * remark :
             */

            private int bank_list_id;
            private String bank_title;
            private String name;
            private String bank_no;
            private int status;
            private String remark;
        }

        /**
         * Image entry whose id is a String, so ids are compared as text rather than as numbers.
         */
        public static class CompanyImageBean {
            /**
             * id :
             * model_id :
             * model_name :
             * image :
             */

            private String id;
            /**
             * Typed as Object, so it may hold a value of any type, and callers must check the
             * runtime type before casting it.
             */
            private Object model_id;
            private String model_name;
            private String image;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getModel_id() {
                return model_id;
            }

            public void setModel_id(Object model_id) {
                this.model_id = model_id;
            }

            public String getModel_name() {
                return model_name;
            }

            public void setModel_name(String model_name) {
                this.model_name = model_name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * Has the same two fields as ManageBrandBean below, but the two classes are unrelated
         * types. An entry of one cannot go into a list of the other without being copied.
         */
        public static class FavoriteBrandBean {
            /**
             * id : 7
             * brand_name : 奥迪
             */

            private String id;
            /**
             * The id is a String even though the sample shows a number, so numeric comparisons
             * need an explicit parse first.
             */
            private String brand_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }
        }

        /**
         * Used only by the manage_brand list, separate from the favorite_brand entries even though
         * the shape is the same.
         */
        public static class ManageBrandBean {
            /**
             * id : 7
             * brand_name : 奥迪
             */

            private String id;
            private String brand_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }
        }

        /**
         * Same fields as CompanyImageBean, but a distinct class. BodyBean holds a single one of
         * these rather than a list.
         */
        public static class SupplierImageBean {
            /**
             * id :
             * model_id :
             * model_name :
             * image :
             */

            private String id;
            /**
             * Like the CompanyImageBean field of the same name, its type must be checked before
             * casting.
             */
            private Object model_id;
            private String model_name;
            private String image;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getModel_id() {
                return model_id;
            }

            public void setModel_id(Object model_id) {
                this.model_id = model_id;
            }

            public String getModel_name() {
                return model_name;
            }

            public void setModel_name(String model_name) {
                this.model_name = model_name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
