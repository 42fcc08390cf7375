/*
 * Stand-in for ShareSDK's WeChat callback activity (cn.sharesdk.wechat.utils), which cannot be had
 * here: the Activity base of the app's wxapi activities. The app's subclasses handle WeChat's
 * intents themselves through the WeChat OpenSDK, so this base adds nothing to Activity.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}
