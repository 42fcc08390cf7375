/*
 * Filter and paging parameters for a supplier list request, filled by
 * BusinessmenListPresenter.getList and serialized with gson.toJson. getList sets only the non-null
 * filters and the page, so any filter it skips stays null.
 */
package com.galsalin.qps.supply.postjson;

public class BusinessmenListBody {

    private String area_id;
    private String brand_id;
    private String is_auth;
    private String order;
    private int page;
    /**
     * Never set by the shown presenter, so it goes out as the int default 0.
     */
    private int user_role_id;

    public int getUser_role_id() {
        return user_role_id;
    }

    public void setUser_role_id(int user_role_id) {
        this.user_role_id = user_role_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
