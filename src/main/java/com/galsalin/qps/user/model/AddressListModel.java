/*
 * Response model for the saved address list: body is a plain list of address entries, or null if
 * never filled. Each entry keeps province, city and area as id strings and address_id as an int.
 * AddAddressBody and DeleteAddressBody use the same field names.
 */
package com.galsalin.qps.user.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /account Listaddress.
 */
public class AddressListModel extends BaseModel {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {

        private int address_id;
        private String name;
        private String phone;
        private String province_id;
        private String city_id;
        private String area_id;
        private String address;

        public int getAddress_id() {
            return address_id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getArea_id() {
            return area_id;
        }

        public String getAddress() {
            return address;
        }
    }
}
