/*
 * Stand-in for PictureSelector's media entry (com.yalantis.ucrop.entity, PictureSelector 1.x),
 * which cannot be had here: one picked image file. No compression is done here, so the
 * "compressed" path is the picked file itself.
 */
package com.yalantis.ucrop.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return path;
    }
}
