/*
 * Holds one page of suppliers: body has list, the entries of this page, and total_page. Each entry
 * has an int id and user_id, the company name and intro, a single image, brand names, a phone list
 * plus user_phone2, and an int is_view.
 */
package com.galsalin.qps.supply.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /account ListSupplier, /favorite Lists (type "supplier"), /Common Search (type "supplier"), /history Lists.
 */
public class BusinessmenListModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<ListBean> list;
        /**
         * The page count for paging on; a missing key leaves 0, as with an empty result.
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
             * id and user_id are distinct ints; BusinessmenDetailBody sends a user_id, the same
             * type as getUser_id.
             */
            private int id;
            private int user_id;
            private String campany_name;
            private String campany_intro;
            private String image;
            private List<String> brand_name;
            private List<String> user_phone;
            /**
             * A second phone as one string, apart from the user_phone list.
             */
            private String user_phone2;
            /**
             * An int flag; 0 when the key is absent.
             */
            private int is_view;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getCampany_name() {
                return campany_name;
            }

            public String getCampany_intro() {
                return campany_intro;
            }

            public String getImage() {
                return image;
            }

            public List<String> getBrand_name() {
                return brand_name;
            }

            public List<String> getUser_phone() {
                return user_phone;
            }

            public String getUser_phone2() {
                return user_phone2;
            }

            public int getIs_view() {
                return is_view;
            }
        }
    }
}
