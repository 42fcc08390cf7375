/*
 * Carries one car listing for CarUploadPresenter.publish, which fills every field from its
 * arguments, adds the session from the application's stored login, and turns the object into JSON
 * with Gson as the value sent with the "Publish" request. All values are plain Strings except
 * attachment_id, a list of id strings, and nothing here checks or converts them.
 */
package com.galsalin.qps.carupload.postjson;

import java.util.List;

public class CarPublishBody {
    private String car_model_id;
    private String title;
    private String product_type_id;
    /**
     * Price stays text, so it goes out exactly as the caller passed it, with no number parsing or
     * range check.
     */
    private String price;
    private String on_card_date;
    private String area_id;
    /**
     * publish takes this as its own argument beside area_id and stores both unchanged.
     */
    private String area_id2;
    private String config;
    private String driver_type;
    private String part;
    private String car_type_id;
    private String intro;
    /**
     * Not one of publish's arguments: publish copies it from MyApplication.getSession() just
     * before serializing.
     */
    private String session;
    /**
     * With Gson's default naming, each field name here, underscores included, becomes the JSON
     * key, so renaming a field changes the key that is sent.
     */
    private List<String> attachment_id;

    public List<String> getAttachment_id() {
        return attachment_id;
    }

    public void setAttachment_id(List<String> attachment_id) {
        this.attachment_id = attachment_id;
    }

    public String getCar_model_id() {
        return car_model_id;
    }

    public void setCar_model_id(String car_model_id) {
        this.car_model_id = car_model_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProduct_type_id() {
        return product_type_id;
    }

    public void setProduct_type_id(String product_type_id) {
        this.product_type_id = product_type_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOn_card_date() {
        return on_card_date;
    }

    public void setOn_card_date(String on_card_date) {
        this.on_card_date = on_card_date;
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

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getDriver_type() {
        return driver_type;
    }

    public void setDriver_type(String driver_type) {
        this.driver_type = driver_type;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getCar_type_id() {
        return car_type_id;
    }

    public void setCar_type_id(String car_type_id) {
        this.car_type_id = car_type_id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
