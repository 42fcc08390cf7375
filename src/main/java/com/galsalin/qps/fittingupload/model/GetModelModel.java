package com.galsalin.qps.fittingupload.model;

import com.galsalin.qps.framework.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * /category GetCategoryList (type "model"): body is the model list. Also built on the client
 * (a list filtered by liter); a picked BodyBean travels as a Serializable extra.
 */
public class GetModelModel extends BaseModel {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {

        private String id;
        private String model_name;
        private String liter;
        private String year;

        public String getId() {
            return id;
        }

        public String getModel_name() {
            return model_name;
        }

        public String getLiter() {
            return liter;
        }

        public String getYear() {
            return year;
        }
    }
}
