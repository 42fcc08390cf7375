/*
 * Read-only beans for one car's details. BodyBean carries the listing fields and three nested
 * beans: the seller's UserInfoBean, plus lists of AccessoriesListBean and SupplierListBean that
 * feed the two horizontal rows. is_favorite is the only field with a setter; every other field is
 * only read through its getter.
 */
package com.galsalin.qps.home.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /product GetProduct: one car (price in yuan). accessories_list and supplier_list are the
 * fittings and dealers shown under it (MoreFittingAdapter, MoreBusinessmenAdapter).
 */
public class CarDetailModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        /**
         * This is the listing's own user id; each SupplierListBean carries a separate user_id for
         * its dealer.
         */
        private int user_id;
        private String title;
        /**
         * Held as an int, unlike AccessoriesListBean.price, which is a String, so code formatting
         * the two must treat them differently.
         */
        private int price;
        private String price_memo;
        private String sale_memo;
        private String brand_name;
        private String liter;
        private String product_type;
        private String car_location;
        private String car_storage;
        private String damage_part;
        private String driver_type_name;
        private String on_card_date;
        private String publish_date;
        private String intro;
        /**
         * A list of images for the car, unlike the nested beans, which each hold a single image
         * string.
         */
        private List<String> image;
        /**
         * An int flag rather than a boolean; the setter below lets it change after the model is
         * loaded.
         */
        private int is_favorite;
        private int is_look;
        private UserInfoBean user_info;
        private List<AccessoriesListBean> accessories_list;
        private List<SupplierListBean> supplier_list;

        public int getUser_id() {
            return user_id;
        }

        public String getTitle() {
            return title;
        }

        public int getPrice() {
            return price;
        }

        public String getPrice_memo() {
            return price_memo;
        }

        public String getSale_memo() {
            return sale_memo;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getLiter() {
            return liter;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getCar_location() {
            return car_location;
        }

        public String getCar_storage() {
            return car_storage;
        }

        public String getDamage_part() {
            return damage_part;
        }

        public String getDriver_type_name() {
            return driver_type_name;
        }

        public String getOn_card_date() {
            return on_card_date;
        }

        public String getPublish_date() {
            return publish_date;
        }

        public String getIntro() {
            return intro;
        }

        public List<String> getImage() {
            return image;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        /**
         * The only setter in this model, so is_favorite can be updated after loading while every
         * other field stays as received.
         */
        public void setIs_favorite(int is_favorite) {
            this.is_favorite = is_favorite;
        }

        public int getIs_look() {
            return is_look;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public List<AccessoriesListBean> getAccessories_list() {
            return accessories_list;
        }

        public List<SupplierListBean> getSupplier_list() {
            return supplier_list;
        }

        public static class UserInfoBean {

            private String nickname;
            /**
             * A list, so a seller can carry several phone numbers.
             */
            private List<String> phone;

            public String getNickname() {
                return nickname;
            }

            public List<String> getPhone() {
                return phone;
            }
        }

        public static class AccessoriesListBean {

            /**
             * A String here, while the user_id fields elsewhere in this model are ints.
             */
            private String id;
            private String title;
            private String image;
            /**
             * Kept as text; MoreFittingAdapter appends the currency character to it unchanged.
             */
            private String price;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }
        }

        public static class SupplierListBean {

            /**
             * The dealer's user id, distinct from BodyBean's user_id for the listing itself.
             */
            private int user_id;
            /**
             * Spelled as it stands; MoreBusinessmenAdapter shows this value as the dealer's name.
             */
            private String campany_name;
            private String image;

            public int getUser_id() {
                return user_id;
            }

            public String getCampany_name() {
                return campany_name;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
