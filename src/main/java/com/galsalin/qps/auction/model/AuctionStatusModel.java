/*
 * Response model for the auction status. body carries the stage type, a description, a num string,
 * a thumbnail, winner notices as plain strings, and the lot list whose images AuctionImageAdapter
 * shows. Nothing here checks type against the documented values.
 */
package com.galsalin.qps.auction.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /auction Status: type 0 before, 1 running, 2 ended; auction_data are the lots shown
 * by AuctionImageAdapter (each with its image).
 */
public class AuctionStatusModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private int type;
        private String description;
        private String num;
        private String thumb;
        private List<String> win_notice;
        /**
         * AuctionImageAdapter treats a null list as empty, so a response without lots shows no
         * images.
         */
        private List<AuctionDataBean> auction_data;

        public int getType() {
            return type;
        }

        public String getDescription() {
            return description;
        }

        public String getNum() {
            return num;
        }

        public String getThumb() {
            return thumb;
        }

        public List<String> getWin_notice() {
            return win_notice;
        }

        public List<AuctionDataBean> getAuction_data() {
            return auction_data;
        }

        public static class AuctionDataBean {

            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
