/*
 * Holds a brand-list response as a list of BodyBean entries, and mirrors each key of the sample
 * payload in one field. Each entry also carries sortLetters, which is not in the payload and stays
 * null until its setter is called. BodyBean implements Serializable, so entries can be put into
 * Intent extras or Bundles. The toString methods nest, printing the list and every payload field
 * of each entry.
 */
package com.galsalin.qps.search.model;

import com.galsalin.qps.framework.BaseModel;

import java.io.Serializable;
import java.util.List;

public class SelectBrandModel extends BaseModel {

    /**
     * body : [{"brand_id":1,"brand_name":"奥迪(Audi)","brand_price":7,"brand_letter":"A","brand_tips":"","is_need_engine_number":"false","is_pause":"false","query_start_time":"0:00","query_end_time":"0:00","sub_list":[]},{"brand_id":2,"brand_name":"宝马(BMW)","brand_price":7,"brand_letter":"B","brand_tips":"","is_need_engine_number":"false","is_pause":"false","query_start_time":"0:00","query_end_time":"0:00","sub_list":[]}]
     */

    private List<BodyBean> body;

    /**
     * List.toString calls each BodyBean's toString in turn, and a null body prints as "body=null".
     */
    @Override
    public String toString() {
        return "SelectBrandModel{" +
                "body=" + body +
                '}';
    }

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * Declares no serialVersionUID, so one is computed from the class shape. Adding or removing a
     * field changes it, and serialized copies made before the change will then fail to read.
     * Serializing also needs every sub_list element to be serializable.
     */
    public static class BodyBean implements Serializable{
        /**
         * Absent from the sample payload, so it stays null until setSortLetters is called. It is
         * also left out of toString.
         */
        private String sortLetters;


        /**
         * Leaves out sortLetters, so two beans that differ only in that field print the same.
         */
        @Override
        public String toString() {
            return "BodyBean{" +
                    "brand_id=" + brand_id +
                    ", brand_name='" + brand_name + '\'' +
                    ", brand_price=" + brand_price +
                    ", brand_letter='" + brand_letter + '\'' +
                    ", brand_tips='" + brand_tips + '\'' +
                    ", is_need_engine_number='" + is_need_engine_number + '\'' +
                    ", is_pause='" + is_pause + '\'' +
                    ", query_start_time='" + query_start_time + '\'' +
                    ", query_end_time='" + query_end_time + '\'' +
                    ", sub_list=" + sub_list +
                    '}';
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        /**
         * brand_id : 1
         * brand_name : 奥迪(Audi)
         * brand_price : 7
         * brand_letter : A
         * brand_tips :
         * is_need_engine_number : false
         * is_pause : false
         * query_start_time : 0:00
         * query_end_time : 0:00
         * sub_list : []
         */


        private int brand_id;
        /**
         * Display text; it is not the field sortLetters is stored in.
         */
        private String brand_name;
        /**
         * An int, so a bean that is never filled reads 0 here rather than null.
         */
        private int brand_price;
        private String brand_letter;
        private String brand_tips;
        /**
         * Both flags hold the text "true" or "false", not a boolean. Compare them with equals or
         * Boolean.parseBoolean, and note that a null value parses to false.
         */
        private String is_need_engine_number;
        private String is_pause;
        /**
         * These start and end times are kept as text such as "0:00", and nothing here parses or
         * compares them.
         */
        private String query_start_time;
        private String query_end_time;
        /**
         * Untyped; the sample shows an empty list, and elements can only be read as Object.
         */
        private List<?> sub_list;

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public int getBrand_price() {
            return brand_price;
        }

        public void setBrand_price(int brand_price) {
            this.brand_price = brand_price;
        }

        public String getBrand_letter() {
            return brand_letter;
        }

        public void setBrand_letter(String brand_letter) {
            this.brand_letter = brand_letter;
        }

        public String getBrand_tips() {
            return brand_tips;
        }

        public void setBrand_tips(String brand_tips) {
            this.brand_tips = brand_tips;
        }

        public String getIs_need_engine_number() {
            return is_need_engine_number;
        }

        public void setIs_need_engine_number(String is_need_engine_number) {
            this.is_need_engine_number = is_need_engine_number;
        }

        public String getIs_pause() {
            return is_pause;
        }

        public void setIs_pause(String is_pause) {
            this.is_pause = is_pause;
        }

        public String getQuery_start_time() {
            return query_start_time;
        }

        public void setQuery_start_time(String query_start_time) {
            this.query_start_time = query_start_time;
        }

        public String getQuery_end_time() {
            return query_end_time;
        }

        public void setQuery_end_time(String query_end_time) {
            this.query_end_time = query_end_time;
        }

        public List<?> getSub_list() {
            return sub_list;
        }

        public void setSub_list(List<?> sub_list) {
            this.sub_list = sub_list;
        }
    }
}
