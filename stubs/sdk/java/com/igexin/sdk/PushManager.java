/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which cannot be had here: sets up push for the
 * app. With no push server to reach there is nothing to set up: no client id is assigned and no
 * message arrives through it (GTIntentService tells how a run or test delivers one).
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userServiceClass) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
    }
}
