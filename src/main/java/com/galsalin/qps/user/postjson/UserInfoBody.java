/*
 * Mutable holder for a user's profile data: the session, personal details, contact and address
 * fields, company details and several id lists for tags, car brands and attachments. Each field is
 * private and reached through a plain getter and setter pair. There is no validation, copying or
 * rule linking one field to another. user_role_id is the one field whose getter changes the stored
 * value before returning it.
 */
package com.galsalin.qps.user.postjson;

import java.util.List;

public class UserInfoBody {
    private String session;
    private String nickname;
    private String sex;
    private String birthday;
    /**
     * The list fields hold exactly the reference the setter was given, so later changes the caller
     * makes to that list show up here and in the getter's result.
     */
    private List<String> tag_id;
    private List<String> contact_phone;
    private String car_brand_id;
    /**
     * car_brand_id holds a single string, while car_brand_id2, car_brand_id3 and car_brand_id4
     * each hold a list. Setting one of them leaves the others untouched.
     */
    private List<String> car_brand_id2;
    private String area_id;
    private String address;
    /**
     * A boxed Integer, so it stays null until setUser_role_id is first called. The getter reports
     * that null as 0.
     */
    private Integer user_role_id;
    private String company_name;
    /**
     * photo_attachment_id and supplier_attachment_id each hold one id, while company_attachment_id
     * holds a list.
     */
    private String photo_attachment_id;



    private String qq;
    /**
     * area_id2 and address2 are separate fields from area_id and address, so writing one pair
     * never changes the other.
     */
    private String area_id2;
    /**
     * The business hours are stored as raw strings, with no parsing and no check that the start
     * comes before the end.
     */
    private String business_start_time;
    private String business_end_time;
    private String address2;
    private String fax;
    private List<String> company_attachment_id;
    private List<String> car_brand_id3;
    private String email;
    private List<String> car_brand_id4;
    private String company_intro;
    private String supplier_attachment_id;

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getPhoto_attachment_id() {
        return photo_attachment_id;
    }

    public void setPhoto_attachment_id(String photo_attachment_id) {
        this.photo_attachment_id = photo_attachment_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public List<String> getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(List<String> contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getCar_brand_id() {
        return car_brand_id;
    }

    public void setCar_brand_id(String car_brand_id) {
        this.car_brand_id = car_brand_id;
    }

    public List<String> getCar_brand_id2() {
        return car_brand_id2;
    }

    public void setCar_brand_id2(List<String> car_brand_id2) {
        this.car_brand_id2 = car_brand_id2;
    }

    public List<String> getCar_brand_id3() {
        return car_brand_id3;
    }

    public void setCar_brand_id3(List<String> car_brand_id3) {
        this.car_brand_id3 = car_brand_id3;
    }

    public List<String> getTag_id() {
        return tag_id;
    }

    public void setTag_id(List<String> tag_id) {
        this.tag_id = tag_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    /**
     * Returns 0 for an unset role, so callers cannot tell an unset role from one set to 0. A new
     * instance returns 0, and after setUser_role_id(3) it returns 3.
     */
    public int getUser_role_id() {
        return user_role_id == null ? 0 : user_role_id;
    }

    /**
     * Takes a primitive int that is autoboxed into the field, so after a call the role can no
     * longer go back to null through this setter.
     */
    public void setUser_role_id(int user_role_id) {
        this.user_role_id = user_role_id;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getArea_id2() {
        return area_id2;
    }

    public void setArea_id2(String area_id2) {
        this.area_id2 = area_id2;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getBusiness_start_time() {
        return business_start_time;
    }

    public void setBusiness_start_time(String business_start_time) {
        this.business_start_time = business_start_time;
    }

    public String getBusiness_end_time() {
        return business_end_time;
    }

    public void setBusiness_end_time(String business_end_time) {
        this.business_end_time = business_end_time;
    }

    public List<String> getCar_brand_id4() {
        return car_brand_id4;
    }

    public void setCar_brand_id4(List<String> car_brand_id4) {
        this.car_brand_id4 = car_brand_id4;
    }

    public List<String> getCompany_attachment_id() {
        return company_attachment_id;
    }

    public void setCompany_attachment_id(List<String> company_attachment_id) {
        this.company_attachment_id = company_attachment_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany_intro() {
        return company_intro;
    }

    public void setCompany_intro(String company_intro) {
        this.company_intro = company_intro;
    }

    public String getSupplier_attachment_id() {
        return supplier_attachment_id;
    }

    public void setSupplier_attachment_id(String supplier_attachment_id) {
        this.supplier_attachment_id = supplier_attachment_id;
    }
}
