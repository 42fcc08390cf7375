/*
 * Response that holds the series list in body, next to the head inherited from BaseModel; each
 * entry carries an id and a display name.
 */
package com.galsalin.qps.fittingupload.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /category GetCategoryList (type "series" / "auction_series"): body is the series list.
 */
public class GetSeriesModel extends BaseModel {

    /**
     * Can be null, and SeriesAdapter counts that as an empty list.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {

        private String id;
        private String series_name;

        public String getId() {
            return id;
        }

        public String getSeries_name() {
            return series_name;
        }
    }
}
