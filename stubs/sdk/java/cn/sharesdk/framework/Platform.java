/*
 * Stand-in for ShareSDK (cn.sharesdk.framework), which cannot be had here: a share target such as
 * WeChat. WeChat cannot be reached from here, so share(..) records what was shared (read it with
 * ShareSDK.getLastShare() / getLastSharePlatform()) and goes no further.
 */
package cn.sharesdk.framework;

public class Platform {

    public static final int SHARE_TEXT = 1;

    private final String name;

    Platform(String name) {
        this.name = name;
    }

    public void share(ShareParams params) {
        ShareSDK.record(name, params);
    }

    /** What is shared. */
    public static class ShareParams {
        private String text;
        private String title;
        private String url;
        private String titleUrl;
        private String imageUrl;
        private int shareType;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
