package com.galsalin.qps.login.postjson;

/**
 * /category GetCategoryList (and /area GetAreaList with type only)
 */
public class GetBrandBody {

    private String parent_id;
    private String type;

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
