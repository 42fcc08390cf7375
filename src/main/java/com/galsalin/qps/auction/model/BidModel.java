/*
 * Carries the current bid state in a BodyBean inside a BaseModel subclass: onset, nowprice,
 * stepsize, endtime, status text, pname, thumb and a list of PriceModel bid records. Unlike the
 * detail and pledge models, body and bid_record start as empty objects. As a result,
 * getBody().getBid_record() yields an empty list rather than null until a setter replaces one of
 * them.
 */
package com.galsalin.qps.auction.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class BidModel extends BaseModel {

    /**
     * body : {}
     */
    private BodyBean body=new BodyBean();

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        /**
         * endtime : 1444242032
         * onset : 15000
         * nowprice : 16000
         * stepsize : 2000
         * bid_status : 等待出价
         */
        private int endtime;
        /**
         * Plain ints with no bounds checks, and nothing here relates nowprice to onset or
         * stepsize.
         */
        private int onset;
        private int nowprice;
        private int stepsize;
        private String bid_status;
        private String pname;
        private String thumb;

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        /**
         * Starting empty means an adapter given this list shows zero rows instead of failing.
         * BidListAdapter then reports zero items, not even a footer.
         */
        private List<PriceModel> bid_record=new ArrayList<>();

        public List<PriceModel> getBid_record() {
            return bid_record;
        }

        public void setBid_record(List<PriceModel> bid_record) {
            this.bid_record = bid_record;
        }

        public int getEndtime() {
            return endtime;
        }

        public void setEndtime(int endtime) {
            this.endtime = endtime;
        }

        public int getOnset() {
            return onset;
        }

        public void setOnset(int onset) {
            this.onset = onset;
        }

        public int getNowprice() {
            return nowprice;
        }

        public void setNowprice(int nowprice) {
            this.nowprice = nowprice;
        }

        public int getStepsize() {
            return stepsize;
        }

        public void setStepsize(int stepsize) {
            this.stepsize = stepsize;
        }

        public String getBid_status() {
            return bid_status;
        }

        public void setBid_status(String bid_status) {
            this.bid_status = bid_status;
        }
    }
}
