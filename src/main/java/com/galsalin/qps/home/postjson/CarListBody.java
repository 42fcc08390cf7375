/*
 * Holds the filter and paging values for one car-list request. CarListPresenter.getCarList fills
 * it and serializes it with gson.toJson as the payload of the "Lists" call. Setters only store the
 * value and getters only return it, with no checks. String fields that are never set stay null,
 * and int fields stay 0.
 */
package com.galsalin.qps.home.postjson;

public class CarListBody {

    /**
     * getCarList sets province_id, province_id2, area_id and area_id2 independently, copying each
     * one only when its argument is non-null.
     */
    private String province_id;
    private String province_id2;
    /**
     * Stays 0 unless getCarList receives a nonzero type, because that method skips the setter for
     * 0.
     */
    private int type;
    private int auction_company_id;
    private int user_id;
    private String area_id;
    private String area_id2;
    private String brand_id;
    /**
     * In getCarList's callback, page 1 or lower marks the reply as a refresh and any higher page
     * marks it as a load-more.
     */
    private int page;
    private String product_type_id;
    private String series_id;
    private String year_type;
    private String order;
    private String sale_status;
    /**
     * Unlike the nullable string filters, getCarList always writes this field, along with page.
     */
    private int is_auth;


    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_id2() {
        return province_id2;
    }

    public void setProvince_id2(String province_id2) {
        this.province_id2 = province_id2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAuction_company_id() {
        return auction_company_id;
    }

    public void setAuction_company_id(int auction_company_id) {
        this.auction_company_id = auction_company_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getSale_status() {
        return sale_status;
    }

    public void setSale_status(String sale_status) {
        this.sale_status = sale_status;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_id2() {
        return area_id2;
    }

    public void setArea_id2(String area_id2) {
        this.area_id2 = area_id2;
    }

    public String getProduct_type_id() {
        return product_type_id;
    }

    public void setProduct_type_id(String product_type_id) {
        this.product_type_id = product_type_id;
    }

    public String getYear_type() {
        return year_type;
    }

    public void setYear_type(String year_type) {
        this.year_type = year_type;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
