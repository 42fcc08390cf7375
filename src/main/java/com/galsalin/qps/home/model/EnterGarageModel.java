package com.galsalin.qps.home.model;

import com.galsalin.qps.framework.BaseModel;

/**
 * /Common LookGarage: body true opens the garage, false asks to share first.
 */
public class EnterGarageModel extends BaseModel {

    private boolean body;

    public boolean isBody() {
        return body;
    }
}
