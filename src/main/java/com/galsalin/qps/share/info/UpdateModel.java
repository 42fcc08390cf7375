package com.galsalin.qps.share.info;

import com.galsalin.qps.framework.BaseModel;

/**
 * /Common Upgrade.
 */
public class UpdateModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    /**
     * version is compared with the app's versionCode; url is the apk to download and description
     * the text of the update dialog.
     */
    public static class BodyBean {

        private int version;
        private String url;
        private String description;

        public int getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }

        public String getDescription() {
            return description;
        }
    }
}
