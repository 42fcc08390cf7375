/*
 * Holds the address reply as BaseModel's envelope plus a body of four strings read through getters
 * only; with no setters or constructor, the fields are filled reflectively and stay null when
 * absent.
 */
package com.galsalin.qps.buyers.model;

import com.galsalin.qps.framework.BaseModel;

/**
 * /account Getaddress: the address picked for an order.
 */
public class AddressModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String name;
        private String phone;
        private String address_info;
        private String address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress_info() {
            return address_info;
        }

        public String getAddress() {
            return address;
        }
    }
}
