/*
 * Holds one page of part listings: list has the entries and total_page the number of pages. Each
 * entry keeps its id, title, image, price, brand, liter, province, city and time_memo as strings,
 * plus an int accessories_attribute_id.
 */
package com.galsalin.qps.supply.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /accessories Lists and MyAccessories, /Common Search (type "accessories").
 */
public class FittingListModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<ListBean> list;
        /**
         * 0 when the key is absent.
         */
        private int total_page;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ListBean {

            /**
             * A string here but an int in FittingDetailModel, so convert it when matching a list
             * entry to its detail.
             */
            private String id;
            private String title;
            private String image;
            private String price;
            private String brand_name;
            private String liter;
            private String province;
            private String city;
            private String time_memo;
            /**
             * The only int in an entry; 0 when the key is absent.
             */
            private int accessories_attribute_id;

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

            public String getBrand_name() {
                return brand_name;
            }

            public String getLiter() {
                return liter;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getTime_memo() {
                return time_memo;
            }

            public int getAccessories_attribute_id() {
                return accessories_attribute_id;
            }
        }
    }
}
