package com.galsalin.qps.share.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's own push service, handed to the Getui PushManager.initialize(context,
 * PushService.class) and declared in the manifest. The push connection itself is the SDK's; this
 * service offers no binding.
 */
public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
