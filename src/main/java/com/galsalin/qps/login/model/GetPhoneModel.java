package com.galsalin.qps.login.model;

import com.galsalin.qps.framework.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * /account FindUserPhone: the accounts bound to a name or phone.
 * Serializable: it is handed to the reset screen in a Bundle.
 */
public class GetPhoneModel extends BaseModel implements Serializable {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {

        private String phone;
        private String username;
        private String verify_phone;

        public String getPhone() {
            return phone;
        }

        public String getUsername() {
            return username;
        }

        public String getVerify_phone() {
            return verify_phone;
        }
    }
}
