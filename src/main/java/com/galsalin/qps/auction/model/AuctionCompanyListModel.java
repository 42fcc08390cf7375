/*
 * Holds an auction company list built from a JSON body. body.list has one entry per company, each
 * with a name, telephone, thumbnail URL and a list of brand names. There are only getters, and an
 * absent key leaves its field null.
 */
package com.galsalin.qps.auction.model;

import java.util.List;

/**
 * Auction company list: body{list[]{company_name,tel,thumb,brand_name[]}}. Read only by AuctionListAdapter.
 */
public class AuctionCompanyListModel {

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

            private String company_name;
            private String tel;
            private String thumb;
            /**
             * One company can carry several brand names.
             */
            private List<String> brand_name;

            public String getCompany_name() {
                return company_name;
            }

            public String getTel() {
                return tel;
            }

            public String getThumb() {
                return thumb;
            }

            public List<String> getBrand_name() {
                return brand_name;
            }
        }
    }
}
