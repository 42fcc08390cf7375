/*
 * Holds another user's profile under body: nickname, photo, city name, join time and a list of
 * phone numbers.
 */
package com.galsalin.qps.home.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /product Userinformation: another user, by user_id.
 */
public class UserInfoModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String nickname;
        private String photo;
        private String city_name;
        private String create_time;
        /**
         * A list, so a user may have several numbers or none; the getter returns this same list,
         * and it may be null when the response leaves it out.
         */
        private List<String> phone;

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<String> getPhone() {
            return phone;
        }
    }
}
