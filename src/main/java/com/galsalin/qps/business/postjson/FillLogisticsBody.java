/*
 * Request body for submitting shipping information, with only setters. Which fields a request
 * fills depends on type, as the class comment describes. Int fields the caller leaves unset keep
 * the default 0.
 */
package com.galsalin.qps.business.postjson;

import java.util.List;

/**
 * /order Setshipinfo: type 1 the seller ships (id = order id, express data);
 * type 2 a buyer return (id = order_refund_id, attachment_id only).
 */
public class FillLogisticsBody {

    private String session;
    private int type;
    /**
     * The meaning follows type: the order id for 1, the order_refund_id for 2.
     */
    private int id;
    private int express_id;
    private String express_name;
    private String no;
    private String phone;
    private String remark;
    /**
     * Ids of images that are already uploaded, not image data.
     */
    private List<String> attachment_id;

    public void setSession(String session) {
        this.session = session;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setExpress_id(int express_id) {
        this.express_id = express_id;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAttachment_id(List<String> attachment_id) {
        this.attachment_id = attachment_id;
    }
}
