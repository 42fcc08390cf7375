/*
 * Stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends), which cannot be had here:
 * the name under which ShareSDK.getPlatform hands out the "WeChat friends" share target.
 */
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";
}
