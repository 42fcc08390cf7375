/*
 * Holds one part listing: title, oem, price, intro, address, publish date, image list, model
 * names, phone list and an int is_allow_sell flag. It also has a nested seller_info with the
 * seller's int user_id, shop name, thumb and three counts kept as strings.
 */
package com.galsalin.qps.supply.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /accessories GetAccessories.
 */
public class FittingDetailModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        /**
         * An int here, while FittingListModel keeps its entry id as a string.
         */
        private int id;
        private String title;
        private String oem;
        /**
         * price is text, so format or parse it before arithmetic.
         */
        private String price;
        private String intro;
        private String address;
        private String publish_date;
        private List<String> image;
        private List<String> model_name;
        private List<String> user_phone;
        /**
         * An int flag; 0 when the key is absent.
         */
        private int is_allow_sell;
        /**
         * Null if the response has no seller_info; check it before reading any seller field.
         */
        private SellerInfoBean seller_info;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getOem() {
            return oem;
        }

        public String getPrice() {
            return price;
        }

        public String getIntro() {
            return intro;
        }

        public String getAddress() {
            return address;
        }

        public String getPublish_date() {
            return publish_date;
        }

        public List<String> getImage() {
            return image;
        }

        public List<String> getModel_name() {
            return model_name;
        }

        public List<String> getUser_phone() {
            return user_phone;
        }

        public int getIs_allow_sell() {
            return is_allow_sell;
        }

        public SellerInfoBean getSeller_info() {
            return seller_info;
        }

        public static class SellerInfoBean {

            /**
             * An int, the same type that BusinessmenDetailBody.setUser_id takes.
             */
            private int user_id;
            private String shop_name;
            private String thumb;
            /**
             * This count and the two below are strings; parse them before comparing.
             */
            private String all_product_count;
            private String new_product_count;
            private String c_count;

            public int getUser_id() {
                return user_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getThumb() {
                return thumb;
            }

            public String getAll_product_count() {
                return all_product_count;
            }

            public String getNew_product_count() {
                return new_product_count;
            }

            public String getC_count() {
                return c_count;
            }
        }
    }
}
