/*
 * Holds the brand list directly as body; each entry is an id, a name and an index letter, all
 * strings.
 */
package com.galsalin.qps.login.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /category GetCategoryList (type "brand" / "auction_brand"): body is the brand list.
 */
public class GetBrandModel extends BaseModel {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {

        private String id;
        private String brand_name;
        /**
         * GetBrandAdapter uses the first character of this letter, upper-cased, for its section
         * headers, and uses '#' when the letter is empty.
         */
        private String letter;

        public String getId() {
            return id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getLetter() {
            return letter;
        }
    }
}
