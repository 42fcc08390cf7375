/*
 * Builds PropertyValuesHolder objects that animate a view's rotation or its X or Y translation
 * between two floats, ready to combine in one ObjectAnimator.
 */
package com.galsalin.qps.util;

import android.animation.PropertyValuesHolder;

/**
 * Property holders for the tab menu animation.
 */
public class AnimatorUtils {

    public static PropertyValuesHolder rotation(float from, float to) {
        // The property name must match a View property; rotation is in degrees.
        return PropertyValuesHolder.ofFloat("rotation", from, to);
    }

    public static PropertyValuesHolder translationX(float from, float to) {
        return PropertyValuesHolder.ofFloat("translationX", from, to);
    }

    public static PropertyValuesHolder translationY(float from, float to) {
        return PropertyValuesHolder.ofFloat("translationY", from, to);
    }
}
