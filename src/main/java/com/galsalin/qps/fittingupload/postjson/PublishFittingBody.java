/*
 * Request body for publishing a fitting. Every field is set once in the constructor, and there are
 * no getters or setters, so nothing in the class reads the values back.
 */
package com.galsalin.qps.fittingupload.postjson;

import java.util.List;

/**
 * /accessories Publish: a fitting for sale (car_model_id and attachment_id are id lists).
 */
public class PublishFittingBody {

    private String oem;
    private String session;
    private int accessories_attribute_id;
    private String title;
    private List<String> car_model_id;
    private String area_id;
    /**
     * Price and stock are strings, kept exactly as the caller formatted them.
     */
    private String price;
    private String stock;
    private List<String> attachment_id;
    private String intro;

    public PublishFittingBody(String oem, String session, int accessories_attribute_id, String title,
                              List<String> car_model_id, String area_id, String price, String stock,
                              List<String> attachment_id, String intro) {
        this.oem = oem;
        this.session = session;
        this.accessories_attribute_id = accessories_attribute_id;
        this.title = title;
        // Both id lists are stored by reference, so changing the caller's list later also changes
        // this body.
        this.car_model_id = car_model_id;
        this.area_id = area_id;
        this.price = price;
        this.stock = stock;
        this.attachment_id = attachment_id;
        this.intro = intro;
    }
}
