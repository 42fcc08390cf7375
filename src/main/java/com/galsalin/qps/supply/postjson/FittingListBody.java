/*
 * Filter and paging fields for the accessory list request, filled only through setters, with no
 * getters in this class. Each String filter stays null until set, while user_id and page are ints
 * and so read 0 when never set.
 */
package com.galsalin.qps.supply.postjson;

/**
 * /accessories Lists
 */
public class FittingListBody {

    private String type;
    private String car_brand_id;
    private String car_series_id;
    private String area_id;
    private String accessories_attribute_id;
    private String year;
    private String order;
    /**
     * As an int, user_id can never be null; leaving it unset gives 0.
     */
    private int user_id;
    private int page;

    public void setType(String type) {
        this.type = type;
    }

    public void setCar_brand_id(String car_brand_id) {
        this.car_brand_id = car_brand_id;
    }

    public void setCar_series_id(String car_series_id) {
        this.car_series_id = car_series_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setAccessories_attribute_id(String accessories_attribute_id) {
        this.accessories_attribute_id = accessories_attribute_id;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
