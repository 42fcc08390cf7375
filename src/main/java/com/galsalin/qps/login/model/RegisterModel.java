/*
 * Carries the text message that the register call returns under body; body stays null unless the
 * response fills it.
 */
package com.galsalin.qps.login.model;

import com.galsalin.qps.framework.BaseModel;

/**
 * /account Register.
 */
public class RegisterModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String message;

        public String getMessage() {
            return message;
        }
    }
}
