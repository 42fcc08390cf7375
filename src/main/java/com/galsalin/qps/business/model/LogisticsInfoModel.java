/*
 * Response model for the logistics record of an order or a return: status, company name and id,
 * phone, remark, and a list of image URLs. It has only getters; absent keys leave fields null,
 * including the image list.
 */
package com.galsalin.qps.business.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /order Getlogistics: the shipping (or return) record of an order.
 */
public class LogisticsInfoModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String status;
        private String name;
        /**
         * Held as a String here, while LogisticsListModel holds express_id as an int.
         */
        private String express_id;
        private String phone;
        private String remark;
        private List<ImageBean> image;

        public String getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getExpress_id() {
            return express_id;
        }

        public String getPhone() {
            return phone;
        }

        public String getRemark() {
            return remark;
        }

        public List<ImageBean> getImage() {
            return image;
        }

        public static class ImageBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
