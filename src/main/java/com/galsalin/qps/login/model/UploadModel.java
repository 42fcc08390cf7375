package com.galsalin.qps.login.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /album upload: body holds the attachment ids (numeric strings) in file order.
 */
public class UploadModel extends BaseModel {

    private List<String> body;

    public List<String> getBody() {
        return body;
    }
}
