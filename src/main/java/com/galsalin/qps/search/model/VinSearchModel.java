/*
 * Holds the result of one VIN lookup as a single BodyBean describing a vehicle. Every descriptive
 * value is a String, including years, seat and door counts and engine figures, so any numeric use
 * needs parsing and a null check. Besides the sample keys, BodyBean carries brandid, seriesid and
 * modelid, a list of MatchModelsBean candidates, an untyped others list and a list of picture
 * strings. Nothing here validates, trims or converts anything; each getter returns exactly what
 * its setter stored, including null.
 */
package com.galsalin.qps.search.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

public class VinSearchModel extends BaseModel {
    /**
     * body : {"brand":"大众","series":"桑塔纳","model":"1993款 GLS Plus 时代超人 1.8手动 JT油口","years":"1993","sub_brand":"桑塔纳-JT","prod_year":null,"prod_month":null,"prod_stop":"1999","listed_year":"2000","listed_month":"5","level":"中型车","car_type":"三厢","car_code":"Sedan","sales_name":"桑塔纳","price":"14.98-17.98万","emission":"GLS Plus ,GSI AT,GSI Plus","transmission_type":"手动变速箱","transmission_des":"5挡 ","transmission_serial":null,"numbers_of_shift":"5挡","identify":"前置前驱","driver_mode":"前轮驱动","engines_mode":"直列四缸","engines_ml":"1781 ","engines_kw":"58 ","engines_cylinder":"","engines_serial":"JT","fuel_type":"汽油","fuel_grade":"93号","seats":"5","doors":"4","car_body":"SV4280A","chassis_number":"023594","origin_place":"上海-帕萨特,上海-桑塔纳"}
     */

    private BodyBean body;

    /**
     * Null when no body was set, so check it before reading any vehicle field.
     */
    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static, so it can be created without an enclosing VinSearchModel instance. Its field names
     * mirror the sample keys one for one.
     */
    public static class BodyBean {
        /**
         * brand : 大众
         * series : 桑塔纳
         * model : 1993款 GLS Plus 时代超人 1.8手动 JT油口
         * years : 1993
         * sub_brand : 桑塔纳-JT
         * prod_year : null
         * prod_month : null
         * prod_stop : 1999
         * listed_year : 2000
         * listed_month : 5
         * level : 中型车
         * car_type : 三厢
         * car_code : Sedan
         * sales_name : 桑塔纳
         * price : 14.98-17.98万
         * emission : GLS Plus ,GSI AT,GSI Plus
         * transmission_type : 手动变速箱
         * transmission_des : 5挡
         * transmission_serial : null
         * numbers_of_shift : 5挡
         * identify : 前置前驱
         * driver_mode : 前轮驱动
         * engines_mode : 直列四缸
         * engines_ml : 1781
         * engines_kw : 58
         * engines_cylinder :
         * engines_serial : JT
         * fuel_type : 汽油
         * fuel_grade : 93号
         * seats : 5
         * doors : 4
         * car_body : SV4280A
         * chassis_number : 023594
         * origin_place : 上海-帕萨特,上海-桑塔纳
         */

        private String brand;
        private String series;
        private String model;
        /**
         * Text, not a number. The sample "1993" parses, but nothing here guarantees digits, so
         * wrap Integer.parseInt in NumberFormatException handling.
         */
        private String years;
        private String sub_brand;
        /**
         * prod_year and prod_month are null in the sample, so any display or parse must allow for
         * a missing value.
         */
        private String prod_year;
        private String prod_month;
        /**
         * prod_stop, listed_year and listed_month are also text; in the sample, listed_month is
         * "5", not zero-padded.
         */
        private String prod_stop;
        private String listed_year;
        private String listed_month;
        private String level;
        private String car_type;
        private String car_code;
        private String sales_name;
        /**
         * A range with a unit suffix in the sample, so it serves as display text and cannot be
         * parsed as one number.
         */
        private String price;
        /**
         * Holds comma-separated values in the sample, with a space before one comma, so split on
         * "," and trim each part.
         */
        private String emission;
        private String transmission_type;
        /**
         * The sample value ends with a space, so trim before comparing it with numbers_of_shift.
         */
        private String transmission_des;
        private String transmission_serial;
        private String numbers_of_shift;
        private String identify;
        private String driver_mode;
        private String engines_mode;
        /**
         * engines_ml ("1781 ") and engines_kw ("58 ") carry trailing spaces in the sample. Trim
         * them before Integer.parseInt, or it throws NumberFormatException.
         */
        private String engines_ml;
        private String engines_kw;
        /**
         * The empty string in the sample is a separate case from null, so check both before
         * showing a placeholder.
         */
        private String engines_cylinder;
        private String engines_serial;
        private String fuel_type;
        private String fuel_grade;
        /**
         * seats and doors are text counts; parse them before doing any arithmetic.
         */
        private String seats;
        private String doors;
        private String car_body;
        /**
         * Kept as a String, so the leading zero in the sample "023594" survives. Converting to a
         * number would drop it.
         */
        private String chassis_number;
        /**
         * Comma-separated in the sample, so split it to list each place separately.
         */
        private String origin_place;
        /**
         * brandid, seriesid and modelid are not in the sample body. They stay null when the
         * payload leaves them out, so guard any lookup that uses them.
         */
        private String brandid;
        private String seriesid;
        private String modelid;
        /**
         * Candidate models for the VIN. This may be null as well as empty, so check for null
         * before iterating.
         */
        private  List<MatchModelsBean> match_models;
        /**
         * Untyped, so elements come back as Object and need a cast to the expected type.
         */
        private List<?> others;
        /**
         * Plain strings with no wrapper type. This may be null when the payload has no pictures.
         */
        private List<String> model_pics;
        public String getBrandid() {
            return brandid;
        }

        public void setBrandid(String brandid) {
            this.brandid = brandid;
        }

        public String getSeriesid() {
            return seriesid;
        }

        public void setSeriesid(String seriesid) {
            this.seriesid = seriesid;
        }

        public String getModelid() {
            return modelid;
        }

        public void setModelid(String modelid) {
            this.modelid = modelid;
        }

        public String getOrigin_place() {
            return origin_place;
        }

        public void setOrigin_place(String origin_place) {
            this.origin_place = origin_place;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getYears() {
            return years;
        }

        public void setYears(String years) {
            this.years = years;
        }

        public String getSub_brand() {
            return sub_brand;
        }

        public void setSub_brand(String sub_brand) {
            this.sub_brand = sub_brand;
        }

        public String getProd_year() {
            return prod_year;
        }

        public void setProd_year(String prod_year) {
            this.prod_year = prod_year;
        }

        public String getProd_month() {
            return prod_month;
        }

        public void setProd_month(String prod_month) {
            this.prod_month = prod_month;
        }

        public String getProd_stop() {
            return prod_stop;
        }

        public void setProd_stop(String prod_stop) {
            this.prod_stop = prod_stop;
        }

        public String getListed_year() {
            return listed_year;
        }

        public void setListed_year(String listed_year) {
            this.listed_year = listed_year;
        }

        public String getListed_month() {
            return listed_month;
        }

        public void setListed_month(String listed_month) {
            this.listed_month = listed_month;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getCar_code() {
            return car_code;
        }

        public void setCar_code(String car_code) {
            this.car_code = car_code;
        }

        public String getSales_name() {
            return sales_name;
        }

        public void setSales_name(String sales_name) {
            this.sales_name = sales_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getEmission() {
            return emission;
        }

        public void setEmission(String emission) {
            this.emission = emission;
        }

        public String getTransmission_type() {
            return transmission_type;
        }

        public void setTransmission_type(String transmission_type) {
            this.transmission_type = transmission_type;
        }

        public String getTransmission_des() {
            return transmission_des;
        }

        public void setTransmission_des(String transmission_des) {
            this.transmission_des = transmission_des;
        }

        public String getTransmission_serial() {
            return transmission_serial;
        }

        public void setTransmission_serial(String transmission_serial) {
            this.transmission_serial = transmission_serial;
        }

        public String getNumbers_of_shift() {
            return numbers_of_shift;
        }

        public void setNumbers_of_shift(String numbers_of_shift) {
            this.numbers_of_shift = numbers_of_shift;
        }

        public String getIdentify() {
            return identify;
        }

        public void setIdentify(String identify) {
            this.identify = identify;
        }

        public String getDriver_mode() {
            return driver_mode;
        }

        public void setDriver_mode(String driver_mode) {
            this.driver_mode = driver_mode;
        }

        public String getEngines_mode() {
            return engines_mode;
        }

        public void setEngines_mode(String engines_mode) {
            this.engines_mode = engines_mode;
        }

        public String getEngines_ml() {
            return engines_ml;
        }

        public void setEngines_ml(String engines_ml) {
            this.engines_ml = engines_ml;
        }

        public String getEngines_kw() {
            return engines_kw;
        }

        public void setEngines_kw(String engines_kw) {
            this.engines_kw = engines_kw;
        }

        public String getEngines_cylinder() {
            return engines_cylinder;
        }

        public void setEngines_cylinder(String engines_cylinder) {
            this.engines_cylinder = engines_cylinder;
        }

        public String getEngines_serial() {
            return engines_serial;
        }

        public void setEngines_serial(String engines_serial) {
            this.engines_serial = engines_serial;
        }

        public String getFuel_type() {
            return fuel_type;
        }

        public void setFuel_type(String fuel_type) {
            this.fuel_type = fuel_type;
        }

        public String getFuel_grade() {
            return fuel_grade;
        }

        public void setFuel_grade(String fuel_grade) {
            this.fuel_grade = fuel_grade;
        }

        public String getSeats() {
            return seats;
        }

        public void setSeats(String seats) {
            this.seats = seats;
        }

        public String getDoors() {
            return doors;
        }

        public void setDoors(String doors) {
            this.doors = doors;
        }

        public String getCar_body() {
            return car_body;
        }

        public void setCar_body(String car_body) {
            this.car_body = car_body;
        }

        public String getChassis_number() {
            return chassis_number;
        }

        public void setChassis_number(String chassis_number) {
            this.chassis_number = chassis_number;
        }


        /**
         * Returns the stored list itself, so changes made through it are visible to every holder
         * of this bean.
         */
        public List<MatchModelsBean> getMatch_models() {
            return match_models;
        }

        public void setMatch_models(List<MatchModelsBean> match_models) {
            this.match_models = match_models;
        }

        public List<String> getModel_pics() {
            return model_pics;
        }

        public void setModel_pics(List<String> model_pics) {
            this.model_pics = model_pics;
        }

        public List<?> getOthers() {
            return others;
        }

        public void setOthers(List<?> others) {
            this.others = others;
        }

        /**
         * A single candidate model. pic appears here but not in the sample above, so it is null
         * when absent. Every value, including both ids, is a String.
         */
        public static class MatchModelsBean {
            /**
             * model_id : 447
             * model : GLS
             * series_id : 10
             * series : 桑塔纳
             * price : 12.38-16.08※
             */

            private String model_id;
            /**
             * Holds a short name like the sample "GLS", unlike BodyBean.model, which holds a full
             * descriptive name.
             */
            private String model;
            private String series_id;
            private String series;
            private String pic;
            /**
             * The sample ends with a non-numeric symbol after the range, so treat this as display
             * text only.
             */
            private String price;

            public String getModel_id() {
                return model_id;
            }

            public void setModel_id(String model_id) {
                this.model_id = model_id;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getSeries_id() {
                return series_id;
            }

            public void setSeries_id(String series_id) {
                this.series_id = series_id;
            }

            public String getSeries() {
                return series;
            }

            public void setSeries(String series) {
                this.series = series;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

    }
}
