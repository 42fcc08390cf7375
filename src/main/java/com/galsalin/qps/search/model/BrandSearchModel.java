/*
 * Holds the brand list as body. Only the entries implement Serializable; the outer model does not.
 * Each entry has server fields plus a head flag that the client sets.
 */
package com.galsalin.qps.search.model;

import com.galsalin.qps.framework.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * /search GetBrandList: brands for the maintenance search.
 */
public class BrandSearchModel extends BaseModel {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    /**
     * head is not sent by the server: the list marks the first entry of each brand_name with it.
     */
    public static class BodyBean implements Serializable {

        private int id;
        private int brand_id;
        private String brand_name;
        /**
         * The grouping letter, kept as a String.
         */
        private String brand_letter;
        private String brand_factory_name;
        /**
         * An int flag rather than a boolean.
         */
        private int is_engine_num;
        /**
         * False until setHead(true) is called; setHead is the only setter in the class.
         */
        private boolean head;

        public int getId() {
            return id;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getBrand_letter() {
            return brand_letter;
        }

        public String getBrand_factory_name() {
            return brand_factory_name;
        }

        public int getIs_engine_num() {
            return is_engine_num;
        }

        public boolean isHead() {
            return head;
        }

        public void setHead(boolean head) {
            this.head = head;
        }
    }
}
