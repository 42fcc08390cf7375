/*
 * Fields for publishing a buying request, filled through setters only; nothing is checked or
 * validated here.
 */
package com.galsalin.qps.transport.postjson;

/**
 * /Buying Publish; effective is the 1-based index of the validity period
 */
public class BuyingPublishBody {

    private String session;
    private String title;
    private int type;
    /**
     * effective starts at 0, which lies outside the 1-based range, so setEffective has to run
     * before publishing.
     */
    private int effective;
    private String brand;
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

    public void setEffective(int effective) {
        this.effective = effective;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
