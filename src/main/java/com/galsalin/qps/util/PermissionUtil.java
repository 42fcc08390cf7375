package com.galsalin.qps.util;

import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.galsalin.qps.application.MyApplication;

/**
 * Run-time permissions that the payment screens ask for.
 */
public class PermissionUtil {
    /** Phone state and storage, which the Alipay SDK uses. */
    public static final String[] PERMISSION = {
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * True when the app has not been granted permission.
     */
    public static boolean isLacksOfPermission(String permission) {
        return ContextCompat.checkSelfPermission(MyApplication.getContext(), permission)
                != PackageManager.PERMISSION_GRANTED;
    }
}
