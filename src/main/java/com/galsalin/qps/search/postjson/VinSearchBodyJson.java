/*
 * Request body for a VIN lookup: the session and the car_vin to search.
 */
package com.galsalin.qps.search.postjson;

/**
 * /search CarVin
 */
public class VinSearchBodyJson {

    private String session;
    private String car_vin;

    public void setSession(String session) {
        this.session = session;
    }

    public void setCar_vin(String car_vin) {
        this.car_vin = car_vin;
    }
}
