/*
 * Request body for a maintenance search or a VIN check, with a setter for every field. When their
 * setters are not called, the int fields attachment_id and id stay 0 and the strings stay null. A
 * body built only with session and vin for the VIN check still holds those defaults.
 */
package com.galsalin.qps.search.postjson;

/**
 * /search Maintenance, and /search Chaboshicheckvin with vin only
 */
public class ServiceSearchBody {

    private String session;
    private String vin;
    private int attachment_id;
    private int id;
    private String brand_name;
    private String engine_num;
    private String remark;

    public void setSession(String session) {
        this.session = session;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setAttachment_id(int attachment_id) {
        this.attachment_id = attachment_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setEngine_num(String engine_num) {
        this.engine_num = engine_num;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
