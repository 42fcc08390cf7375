/*
 * Stand-in for the youth banner SDK (com.youth.banner 1.4), which cannot be had here: the page
 * animations a Banner can be given with setBannerAnimation.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    public static Class<? extends ViewPager.PageTransformer> BackgroundToForeground =
            BackgroundToForegroundTransformer.class;

    /**
     * The next image waits small in the middle, behind the current one, and grows to full size as
     * the current one slides away. Banner installs it with a reversed drawing order, so pages to
     * the right are drawn behind.
     */
    public static class BackgroundToForegroundTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            float scale = 1f;
            float translation = 0f;
            if (position > 0f && position <= 1f) {
                scale = Math.max(0.5f, 1f - position);
                translation = -page.getWidth() * position;
            }
            page.setPivotX(page.getWidth() * 0.5f);
            page.setPivotY(page.getHeight() * 0.5f);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationX(translation);
        }
    }
}
