/*
 * Address fields for adding or modifying an address. Province, city and area are id strings, like
 * those in AddressListModel.
 */
package com.galsalin.qps.user.postjson;

/**
 * /account Addaddress, and Modifyaddress with address_id
 */
public class AddAddressBody {

    private String session;
    /**
     * An int that reads 0 unless setAddress_id runs: leave it unset when adding, and set it to an
     * existing address_id to modify that address.
     */
    private int address_id;
    private String name;
    private String phone;
    private String province_id;
    private String city_id;
    private String area_id;
    private String address;

    public void setSession(String session) {
        this.session = session;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
