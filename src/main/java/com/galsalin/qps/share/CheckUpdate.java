package com.galsalin.qps.share;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.galsalin.qps.share.info.UpdateModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * The new-version dialog. It answers through the caller's Handler with the codes the callers
 * handle: 1 when the new version is downloaded and handed to the package installer (the start
 * ends), 2 when the user puts the update off (the start goes on), -2 when the new version could not
 * be downloaded (the callers tell the user and go on).
 */
public class CheckUpdate {

    private static final int INSTALL = 1;
    private static final int LATER = 2;
    private static final int DOWNLOAD_ERROR = -2;

    public static void showUpdataDialog(final Context context, final Handler handler, final UpdateModel info) {
        String description = info.getBody().getDescription();
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(TextUtils.isEmpty(description) ? "有新版本可以更新" : description)
                .setCancelable(false)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(context, handler, info.getBody().getUrl());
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

    /**
     * Loads the apk into the app's external files with a progress bar, then opens the installer on
     * it through the app's FileProvider (targetSdkVersion 28 allows no file:// uri).
     */
    private static void download(final Context context, final Handler handler, final String url) {
        final ProgressDialog progress = new ProgressDialog(context);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMessage("正在下载...");
        progress.setCancelable(false);
        progress.show();
        final File apk = new File(context.getExternalFilesDir(null), "qps.apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean loaded = false;
                try {
                    URLConnection connection = new URL(url).openConnection();
                    progress.setMax(connection.getContentLength());
                    InputStream in = connection.getInputStream();
                    try {
                        OutputStream out = new FileOutputStream(apk);
                        try {
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) > 0; progress.incrementProgressBy(n)) out.write(buffer, 0, n);
                        } finally {
                            out.close();
                        }
                    } finally {
                        in.close();
                    }
                    loaded = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final boolean done = loaded;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progress.dismiss();
                        if (!done) {
                            handler.sendEmptyMessage(DOWNLOAD_ERROR);
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk),
                                "application/vnd.android.package-archive");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(intent);
                        handler.sendEmptyMessage(INSTALL);
                    }
                });
            }
        }).start();
    }
}
