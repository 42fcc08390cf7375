/*
 * Stand-in for MobSDK (com.mob), which cannot be had here: the Application base of the app's
 * MyApplication. The real one starts MobSDK for ShareSDK; the stand-in ShareSDK needs no start,
 * so this base adds nothing to Application.
 */
package com.mob;

import android.app.Application;

public class MobApplication extends Application {
}
