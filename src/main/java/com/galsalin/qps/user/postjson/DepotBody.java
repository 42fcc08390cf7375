/*
 * Mutable holder for a request with a session string, a list of accessory ids and an operate
 * string. The three fields are private, so they are read and written only through the getter and
 * setter pairs below.
 */
package com.galsalin.qps.user.postjson;

import java.util.List;

public class DepotBody {
    private String session;
    private List<String> accessories_id;
    private String operate;

    public String getSesison() {
        return session;
    }

    public void setSesison(String session) {
        this.session = session;
    }

    public List<String> getAccessories_id() {
        return accessories_id;
    }

    public void setAccessories_id(List<String> accessories_id) {
        this.accessories_id = accessories_id;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }
}
