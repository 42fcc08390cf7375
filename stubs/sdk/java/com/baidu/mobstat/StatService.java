/*
 * Stand-in for Baidu Mobile Stats (com.baidu.mobstat), which cannot be had here: counts page
 * views for Baidu's statistics. Nothing is sent anywhere from here, so every call does nothing.
 */
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static void start(Context context) {
    }

    public static void setDebugOn(boolean debugOn) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}
