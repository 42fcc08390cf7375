/*
 * Request body for creating an account, for both a plain user and a business. It carries the login
 * fields (the password twice, phone, source, type and role) and company details such as name,
 * contacts, area, address, opening hours, brands and attachments. Fields left unset stay null, or
 * 0 for role_id, so one class serves both kinds. The setters store the lists and the hours object
 * as given, without copying them.
 */
package com.galsalin.qps.login.postjson;

import java.util.List;

/**
 * /account Register (user or businessman)
 */
public class RegisterBodyJson {

    private String mac;
    private String passwd;
    /**
     * Both passwords are kept and sent; nothing in this class checks that they match.
     */
    private String repasswd;
    private String phone;
    private String source_id;
    private String type;
    /**
     * An int that stays 0 unless it is set.
     */
    private int role_id;
    private String campany_name;
    /**
     * Several contact numbers can be sent, as a list of strings.
     */
    private List<String> contact_phone;
    private String qq;
    private String area_id;
    private String address;
    private String fax;
    /**
     * Opening hours, as a nested object with start and end strings.
     */
    private Business_time business_time;
    /**
     * Brand ids are sent as strings in a list.
     */
    private List<String> car_brand_id;
    private String email;
    private String campany_intro;
    /**
     * A single attachment id, while campany_attachment_id below holds several in a list.
     */
    private String attachment_id;
    private List<String> campany_attachment_id;

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setRepasswd(String repasswd) {
        this.repasswd = repasswd;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public void setCampany_name(String campany_name) {
        this.campany_name = campany_name;
    }

    public void setContact_phone(List<String> contact_phone) {
        this.contact_phone = contact_phone;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setBusiness_time(Business_time business_time) {
        this.business_time = business_time;
    }

    public void setCar_brand_id(List<String> car_brand_id) {
        this.car_brand_id = car_brand_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCampany_intro(String campany_intro) {
        this.campany_intro = campany_intro;
    }

    public void setAttachment_id(String attachment_id) {
        this.attachment_id = attachment_id;
    }

    public void setCampany_attachment_id(List<String> campany_attachment_id) {
        this.campany_attachment_id = campany_attachment_id;
    }

    /**
     * Start and end are free strings; no time format is enforced here.
     */
    public static class Business_time {

        private String start;
        private String end;

        public void setStart(String start) {
            this.start = start;
        }

        public void setEnd(String end) {
            this.end = end;
        }
    }
}
