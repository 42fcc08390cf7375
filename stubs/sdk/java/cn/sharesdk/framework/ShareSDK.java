/*
 * Stand-in for ShareSDK (cn.sharesdk.framework), which cannot be had here: hands out the share
 * targets by name and keeps the last share made through any of them, so that a test can read it.
 */
package cn.sharesdk.framework;

public class ShareSDK {

    private static String lastPlatform;
    private static Platform.ShareParams lastShare;

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    static synchronized void record(String platform, Platform.ShareParams params) {
        lastPlatform = platform;
        lastShare = params;
    }

    /** The name of the target of the last share (e.g. WechatMoments.NAME), or null. */
    public static synchronized String getLastSharePlatform() {
        return lastPlatform;
    }

    /** What the last share carried, or null when nothing has been shared. */
    public static synchronized Platform.ShareParams getLastShare() {
        return lastShare;
    }
}
