/*
 * Stand-in for PictureSelector 1.x (com.luck.picture.lib), which cannot be had here: the options
 * a pick is made with. Only the choice of single or multiple pick and the most files to hand back
 * mean anything to the stand-in PictureConfig; the gallery screen's looks, preview, crop and
 * compression settings have no screen or compressor here to apply to.
 */
package com.luck.picture.lib.model;

public class FunctionOptions {

    /** selectMode: several files may be picked. */
    static final int MODE_MULTIPLE = 1;
    /** selectMode: one file is picked. */
    static final int MODE_SINGLE = 2;

    int selectMode = MODE_MULTIPLE;
    int maxSelectNum = 9;

    public static class Builder {
        private final FunctionOptions options = new FunctionOptions();

        public Builder setType(int type) {
            return this;
        }

        public Builder setCompress(boolean compress) {
            return this;
        }

        public Builder setEnablePixelCompress(boolean enable) {
            return this;
        }

        public Builder setEnableQualityCompress(boolean enable) {
            return this;
        }

        public Builder setMaxSelectNum(int maxSelectNum) {
            options.maxSelectNum = maxSelectNum;
            return this;
        }

        public Builder setSelectMode(int selectMode) {
            options.selectMode = selectMode;
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            return this;
        }

        public Builder setCheckedBoxDrawable(int drawable) {
            return this;
        }

        public Builder setMaxB(int maxB) {
            return this;
        }

        public Builder setPreviewColor(int color) {
            return this;
        }

        public Builder setCompleteColor(int color) {
            return this;
        }

        public Builder setPreviewTopBgColor(int color) {
            return this;
        }

        public Builder setPreviewBottomBgColor(int color) {
            return this;
        }

        public Builder setBottomBgColor(int color) {
            return this;
        }

        public Builder setImageSpanCount(int count) {
            return this;
        }

        public Builder setCompressFlag(int flag) {
            return this;
        }

        public Builder setThemeStyle(int color) {
            return this;
        }

        public Builder setLeftBackDrawable(int drawable) {
            return this;
        }

        public Builder setNumComplete(boolean numComplete) {
            return this;
        }

        public FunctionOptions create() {
            return options;
        }
    }
}
