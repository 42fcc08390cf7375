/*
 * Holds one car's violation result: result carries lsprefix, lsnum, a count and a list of entries,
 * each with time, address, content, price and score. ResultBean and ListBean are Serializable, so
 * they can be written with Java serialization, for example into a Bundle. The outer
 * IllegalSearchModel is not Serializable, so pass getResult() rather than the model.
 */
package com.galsalin.qps.search.model;

import com.galsalin.qps.framework.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Host 2 query: traffic violations of one car (not a BaseModel response).
 */
public class IllegalSearchModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        private String lsprefix;
        private String lsnum;
        /**
         * count arrives as a string; parse it before arithmetic, and nothing here checks it
         * against the size of list.
         */
        private String count;
        private List<ListBean> list;

        public String getLsprefix() {
            return lsprefix;
        }

        public String getLsnum() {
            return lsnum;
        }

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String time;
            private String address;
            private String content;
            /**
             * price and score are strings as well, so a sum over the list needs parsing first.
             */
            private String price;
            private String score;

            public String getTime() {
                return time;
            }

            public String getAddress() {
                return address;
            }

            public String getContent() {
                return content;
            }

            public String getPrice() {
                return price;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
