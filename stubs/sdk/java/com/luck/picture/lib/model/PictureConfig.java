/*
 * Stand-in for PictureSelector 1.x (com.luck.picture.lib), which cannot be had here: picks images
 * from the device's gallery. There is no gallery here, so the images on offer are files the run
 * or a test names: setDeviceImages(..) or else the system property "picture.files" (paths joined
 * with the path separator). Files that do not exist are skipped. In single mode the first one is
 * handed back, in multiple mode up to the maximum; with none on offer no callback is made.
 */
package com.luck.picture.lib.model;

import android.app.Activity;

import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PictureConfig {

    public interface OnSelectResultCallback {
        /** The files picked in multiple mode. */
        void onSelectSuccess(List<LocalMedia> resultList);

        /** The file picked in single mode. */
        void onSelectSuccess(LocalMedia media);
    }

    private static final PictureConfig INSTANCE = new PictureConfig();
    private static List<String> deviceImages;

    private FunctionOptions options = new FunctionOptions();

    public static PictureConfig getInstance() {
        return INSTANCE;
    }

    /** The image files on offer to later picks; null leaves it to the system property. */
    public static synchronized void setDeviceImages(List<String> paths) {
        deviceImages = paths == null ? null : new ArrayList<>(paths);
    }

    public PictureConfig init(FunctionOptions options) {
        this.options = options;
        return this;
    }

    public void openPhoto(Activity activity, OnSelectResultCallback callback) {
        List<LocalMedia> picked = new ArrayList<>();
        int max = options.selectMode == FunctionOptions.MODE_SINGLE ? 1 : options.maxSelectNum;
        for (String path : offered()) {
            if (picked.size() >= max) {
                break;
            }
            if (new File(path).isFile()) {
                picked.add(new LocalMedia(path));
            }
        }
        if (picked.isEmpty() || callback == null) {
            return;
        }
        if (options.selectMode == FunctionOptions.MODE_SINGLE) {
            callback.onSelectSuccess(picked.get(0));
        } else {
            callback.onSelectSuccess(picked);
        }
    }

    private static synchronized List<String> offered() {
        if (deviceImages != null) {
            return new ArrayList<>(deviceImages);
        }
        String property = System.getProperty("picture.files");
        if (property == null || property.isEmpty()) {
            return new ArrayList<>();
        }
        return Arrays.asList(property.split(File.pathSeparator));
    }
}
