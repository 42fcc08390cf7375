/*
 * Stand-in for the youth banner SDK (com.youth.banner 1.4), which cannot be had here: the
 * constants the app hands to Banner.setBannerStyle and Banner.setIndicatorGravity.
 */
package com.youth.banner;

public class BannerConfig {

    /** Banner style: a row of dots under the images, one per image, the shown one highlighted. */
    public static final int CIRCLE_INDICATOR = 1;

    /** Indicator gravity: the dots are centred horizontally. */
    public static final int CENTER = 6;
}
