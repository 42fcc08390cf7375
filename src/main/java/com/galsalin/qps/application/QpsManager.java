/*
 * Holds one lazily created shared object whose construction starts the app's third-party services:
 * it creates and registers the WeChat API handle, starts the statistics service with debug output,
 * sets up the push manager with its service classes, and reports policy consent to MobSDK.
 */
package com.galsalin.qps.application;

import com.baidu.mobstat.StatService;
import com.igexin.sdk.PushManager;
import com.mob.MobSDK;
import com.galsalin.qps.share.push.IntentServive;
import com.galsalin.qps.share.push.PushService;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class QpsManager {
    private static IWXAPI api;

    /**
     * The field is volatile so that, under double-checked locking, no thread can see a reference
     * to a partly constructed instance.
     */
    private static volatile QpsManager instance;

    private QpsManager() {
        api = WXAPIFactory.createWXAPI(MyApplication.getInstances(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        StatService.start(MyApplication.getInstances());
        StatService.setDebugOn(true);
        PushManager.getInstance().initialize(MyApplication.getInstances(), PushService.class);
        PushManager.getInstance().registerPushIntentService(MyApplication.getInstances(), IntentServive.class);
        MobSDK.submitPolicyGrantResult(true);
    }

    public static QpsManager getInstance() {
        if (instance == null) {
            synchronized (QpsManager.class) {
                // This second check runs under the lock, so the constructor and its service setup
                // run only once.
                if (instance == null) {
                    instance = new QpsManager();
                }
            }
        }
        return instance;
    }

    public IWXAPI getApi() {
        // If the handle is null, it is rebuilt and registered here without repeating the other
        // setup.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(MyApplication.getInstances(), "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
        return api;
    }
}
