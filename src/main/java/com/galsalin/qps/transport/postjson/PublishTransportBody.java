/*
 * Fields for publishing a logistics entry, set one at a time. Strings and lists stay null, and
 * ints stay 0, until their setters run.
 */
package com.galsalin.qps.transport.postjson;

import java.util.List;

/**
 * /Logistics Publish; effective is the 1-based index of the validity period
 */
public class PublishTransportBody {

    private String session;
    private String title;
    private int type;
    private String go_date;
    private String from;
    private String to;
    /**
     * via and attachment_id keep the caller's list references, not copies, so later changes to
     * those lists are still seen through these fields.
     */
    private List<String> via;
    /**
     * effective is 1-based, so its default of 0 is not a valid period until setEffective runs.
     */
    private int effective;
    private List<String> attachment_id;
    private String intro;

    public void setSession(String session) {
        this.session = session;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setGo_date(String go_date) {
        this.go_date = go_date;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setVia(List<String> via) {
        this.via = via;
    }

    public void setEffective(int effective) {
        this.effective = effective;
    }

    public void setAttachment_id(List<String> attachment_id) {
        this.attachment_id = attachment_id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
