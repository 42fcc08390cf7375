/*
 * Holds one maintenance report: body has the car's vin, brand, last shop visit, total mileage and
 * accident count, plus result_content, the list of single service records with date, kilometers,
 * type and content. Only ResultContentBean is Serializable, so a single record can be put into a
 * Bundle while BodyBean itself cannot.
 */
package com.galsalin.qps.search.model;

import com.galsalin.qps.framework.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * /search GetHistory (type "maintenance"): one maintenance report.
 */
public class ServiceDetailModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String vin;
        private String brand_name;
        private String last_time_to_shop;
        /**
         * Mileage and the accident count below are strings, not numbers; parse them before
         * comparing or adding.
         */
        private String total_mileage;
        private String number_of_accidents;
        /**
         * Null when the key is missing; an empty list is a report without records.
         */
        private List<ResultContentBean> result_content;

        public String getVin() {
            return vin;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getLast_time_to_shop() {
            return last_time_to_shop;
        }

        public String getTotal_mileage() {
            return total_mileage;
        }

        public String getNumber_of_accidents() {
            return number_of_accidents;
        }

        public List<ResultContentBean> getResult_content() {
            return result_content;
        }

        public static class ResultContentBean implements Serializable {

            private String date;
            private String kilometers;
            private String type;
            private String content;

            public String getDate() {
                return date;
            }

            public String getKilometers() {
                return kilometers;
            }

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
