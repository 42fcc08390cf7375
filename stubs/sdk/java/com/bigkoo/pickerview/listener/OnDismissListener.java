/*
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), which cannot be had here: told
 * when a picker closes, whether by its buttons or by Back.
 */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    /** o is the picker that closed. */
    void onDismiss(Object o);
}
