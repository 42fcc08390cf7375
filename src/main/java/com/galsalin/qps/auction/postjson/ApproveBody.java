/*
 * Request body for identity certification, holding the session, the identity card number and the
 * ids of card images that are already uploaded. It has only setters, so it is built and sent,
 * never read back.
 */
package com.galsalin.qps.auction.postjson;

import java.util.List;

/**
 * /auction Certification: identity card number and uploaded card images.
 */
public class ApproveBody {

    private String session;
    private String card_no;
    /**
     * Attachment ids, not image data.
     */
    private List<String> attachment_id;

    public void setSession(String session) {
        this.session = session;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setAttachment_id(List<String> attachment_id) {
        this.attachment_id = attachment_id;
    }
}
