/*
 * Response model for paged auction lists: body holds one page of auction entries plus total_page,
 * the page count the server reports. Every field is read-only except is_favorite, which has a
 * setter so an entry shown on screen can reflect a favourite toggle without a new request.
 */
package com.galsalin.qps.auction.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /auction Lists and Myshoot, /favorite Lists (type "auction").
 */
public class AuctionListModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<ListBean> list;
        /**
         * Number of pages reported by the server, for callers that page through the list.
         */
        private int total_page;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ListBean {

            private int auction_id;
            private int type;
            private int auction_type;
            private String title;
            private String city;
            private String car_no;
            private String image;
            private int onset;
            private int starttime;
            private int is_favorite;

            public int getAuction_id() {
                return auction_id;
            }

            public int getType() {
                return type;
            }

            public int getAuction_type() {
                return auction_type;
            }

            public String getTitle() {
                return title;
            }

            public String getCity() {
                return city;
            }

            public String getCar_no() {
                return car_no;
            }

            public String getImage() {
                return image;
            }

            public int getOnset() {
                return onset;
            }

            public int getStarttime() {
                return starttime;
            }

            public int getIs_favorite() {
                return is_favorite;
            }

            /**
             * Only changes this in-memory entry; nothing is sent to the server from here.
             */
            public void setIs_favorite(int is_favorite) {
                this.is_favorite = is_favorite;
            }
        }
    }
}
