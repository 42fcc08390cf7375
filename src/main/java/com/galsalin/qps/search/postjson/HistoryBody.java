/*
 * Request body for a history list: session and type, with car_brand_id and result_status as string
 * filters. Any string field left unset stays null.
 */
package com.galsalin.qps.search.postjson;

/**
 * /search HistoryList
 */
public class HistoryBody {

    private String session;
    private String type;
    private String car_brand_id;
    private String result_status;

    public void setSession(String session) {
        this.session = session;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCar_brand_id(String car_brand_id) {
        this.car_brand_id = car_brand_id;
    }

    public void setResult_status(String result_status) {
        this.result_status = result_status;
    }
}
