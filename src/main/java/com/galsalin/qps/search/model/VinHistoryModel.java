/*
 * Lists past VIN lookups: body is a list of entries with id, vin_no, brand_name, level, years and
 * c_count, all kept as strings.
 */
package com.galsalin.qps.search.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /search HistoryList (type "car_vin").
 */
public class VinHistoryModel extends BaseModel {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {

        /**
         * A string id, unlike the int id of ServiceHistoryModel, so it fits
         * DeleteHistoryBody.setId(String) without conversion.
         */
        private String id;
        private String vin_no;
        private String brand_name;
        private String level;
        private String years;
        /**
         * Text, so parse it before counting.
         */
        private String c_count;

        public String getId() {
            return id;
        }

        public String getVin_no() {
            return vin_no;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getLevel() {
            return level;
        }

        public String getYears() {
            return years;
        }

        public String getC_count() {
            return c_count;
        }
    }
}
