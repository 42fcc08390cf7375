/*
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), which cannot be had here: an item
 * that tells OptionsPickerView the text to show for it.
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    String getPickerViewText();
}
