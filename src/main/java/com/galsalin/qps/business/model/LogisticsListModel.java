/*
 * Response model for the express companies a user can pick: body.list pairs a numeric express_id
 * with a display name, which match FillLogisticsBody's express_id and express_name fields.
 */
package com.galsalin.qps.business.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /express Lists: the express companies.
 */
public class LogisticsListModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int express_id;
            private String name;

            public int getExpress_id() {
                return express_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
