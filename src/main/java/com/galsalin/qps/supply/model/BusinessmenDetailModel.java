/*
 * Holds one supplier's profile: company name and intro, one photo and an image list, brand names,
 * a phone list, qq, fax, location, business hours, an int favourite flag and a list of archive
 * entries with title and thumb. The favourite flag is the only field with a setter, so the model
 * can be changed in place after it is read.
 */
package com.galsalin.qps.supply.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /account GetSupplier. "povince" is the key as the server spells it.
 */
public class BusinessmenDetailModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private int user_id;
        private String campany_name;
        private String campany_intro;
        private String photo;
        /**
         * image holds several pictures while photo is a single one; either is null if its key is
         * absent.
         */
        private List<String> image;
        private List<String> brand_name;
        /**
         * Several phone numbers as a list; null if the key is absent.
         */
        private List<String> user_phone;
        private String qq;
        private String fax;
        private String povince;
        private String city;
        private String address;
        /**
         * Start and end of business hours as the server's strings; nothing here parses them.
         */
        private String business_start_time;
        private String business_end_time;
        /**
         * An int flag that is 0 when the key is absent; setIs_favorite lets the shown value change
         * without fetching the profile again.
         */
        private int is_favorite;
        /**
         * Null when absent; each entry gives a title and a thumb.
         */
        private List<ArchivesBean> archives;

        public int getUser_id() {
            return user_id;
        }

        public String getCampany_name() {
            return campany_name;
        }

        public String getCampany_intro() {
            return campany_intro;
        }

        public String getPhoto() {
            return photo;
        }

        public List<String> getImage() {
            return image;
        }

        public List<String> getBrand_name() {
            return brand_name;
        }

        public List<String> getUser_phone() {
            return user_phone;
        }

        public String getQq() {
            return qq;
        }

        public String getFax() {
            return fax;
        }

        public String getPovince() {
            return povince;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        public String getBusiness_start_time() {
            return business_start_time;
        }

        public String getBusiness_end_time() {
            return business_end_time;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public void setIs_favorite(int is_favorite) {
            this.is_favorite = is_favorite;
        }

        public List<ArchivesBean> getArchives() {
            return archives;
        }

        public static class ArchivesBean {

            private String title;
            private String thumb;

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }
        }
    }
}
