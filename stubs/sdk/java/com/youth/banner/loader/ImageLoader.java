/*
 * Stand-in for the youth banner SDK (com.youth.banner 1.4), which cannot be had here: the loader
 * a Banner calls to show each of its images in an ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * Shows path (an image URL or other model given to Banner.setImages) in imageView.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
