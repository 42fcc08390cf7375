/*
 * Carries the order-placing request; callers fill it through setters and it exposes no getters.
 * address_id matches ConfirmOrderListModel's address_id, accessories_id lists the items, and num
 * stays 0 unless set.
 */
package com.galsalin.qps.buyers.postjson;

import java.util.List;

/**
 * /Cart Confirmorder: type "now" (with num) or "submit".
 */
public class CommitOrderBody {

    private String session;
    private String type;
    private int address_id;
    private List<Integer> accessories_id;
    private int num;
    private String remark;

    public void setSession(String session) {
        this.session = session;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setAccessories_id(List<Integer> accessories_id) {
        this.accessories_id = accessories_id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
