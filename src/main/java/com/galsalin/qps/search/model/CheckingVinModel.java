package com.galsalin.qps.search.model;

import com.galsalin.qps.framework.BaseModel;

/**
 * /search Chaboshicheckvin: body tells whether the VIN needs no brand and licence photo.
 */
public class CheckingVinModel extends BaseModel {

    private boolean body;

    public boolean isBody() {
        return body;
    }
}
