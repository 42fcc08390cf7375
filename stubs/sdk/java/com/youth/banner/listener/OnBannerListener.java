/*
 * Stand-in for the youth banner SDK (com.youth.banner 1.4), which cannot be had here: told which
 * image of a Banner the user tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    /** position is the index of the tapped image in the list given to Banner.setImages. */
    void OnBannerClick(int position);
}
