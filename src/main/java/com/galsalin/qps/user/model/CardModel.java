package com.galsalin.qps.user.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /Common CarLicense: licence-plate prefixes.
 */
public class CardModel extends BaseModel {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    /**
     * parent_id 0 marks a group (province); is_city 1 a plate prefix of the group parent_id.
     */
    public static class BodyBean {

        private int id;
        private int parent_id;
        private int is_city;
        private String title;

        public int getId() {
            return id;
        }

        public int getParent_id() {
            return parent_id;
        }

        public int getIs_city() {
            return is_city;
        }

        public String getTitle() {
            return title;
        }
    }
}
