/*
 * Holds the fields of a pay-information request: a car brand id, a car brand name and a type, all
 * Strings that stay null until set. ServiceSearchPresenter fills it and serializes it with Gson.
 */
package com.galsalin.qps.search.postjson;

public class GetPayInfoBody {
    private String car_brand_id;
    private String car_brand_name;

    private String type;

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public void setCar_brand_name(String car_brand_name) {
        this.car_brand_name = car_brand_name;
    }

    public String getCar_brand_id() {
        return car_brand_id;
    }

    public void setCar_brand_id(String car_brand_id) {
        this.car_brand_id = car_brand_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
