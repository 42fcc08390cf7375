package com.galsalin.qps.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.galsalin.qps.util.KeyboardUtil;

/**
 * Set on an edit text that takes its input from a KeyboardUtil keyboard: a touch shows that
 * keyboard for it. The touch still reaches the edit text, which takes focus and places the cursor.
 */
public class KeyboardTouchListener implements View.OnTouchListener {
    private final KeyboardUtil keyboardUtil;
    /**
     * keyboardType names the kind of keyboard; the callers pass -1, the one kind there is (digits
     * and VIN letters).
     */
    public KeyboardTouchListener(KeyboardUtil keyboardUtil, int keyboardType) {
        this.keyboardUtil = keyboardUtil;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Keep the system keyboard from coming up when the touch gives the field focus.
            ((EditText) v).setShowSoftInputOnFocus(false);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            keyboardUtil.showKeyBoardLayout((EditText) v);
        }
        return false;
    }
}
