package com.galsalin.qps.share;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;

import com.galsalin.qps.share.info.UpdateModel;

/**
 * The new-version dialog. It answers through the caller's Handler with the codes the callers
 * handle: 2 when the user puts the update off (the start goes on), -2 when the new version could
 * not be downloaded (the callers tell the user and go on). No download of the apk can be made from
 * here, so "update" ends in -2.
 */
public class CheckUpdate {

    private static final int LATER = 2;
    private static final int DOWNLOAD_ERROR = -2;

    public static void showUpdataDialog(Context context, final Handler handler, UpdateModel info) {
        String description = info.getBody().getDescription();
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(TextUtils.isEmpty(description) ? "有新版本可以更新" : description)
                .setCancelable(false)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.sendEmptyMessage(DOWNLOAD_ERROR);
                    }
                })
                .setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.sendEmptyMessage(LATER);
                    }
                })
                .show();
    }
}
