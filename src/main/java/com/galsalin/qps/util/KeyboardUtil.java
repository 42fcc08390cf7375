/*
 * Builds the key pad on first show, appends it to the root layout and afterwards only toggles its
 * visibility. showKeyBoardLayout records the field that onKey edits: a character key writes at
 * that field's selection, delete removes the selection or the character before the cursor, hide
 * sets the pad gone and search calls the listener. One pad serves every field shown through the
 * same instance.
 */
package com.galsalin.qps.util;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galsalin.qps.R;

/**
 * An on-screen keyboard of digits and the capital letters a VIN may hold (no I, O, Q), shown at
 * the bottom of a screen's root LinearLayout (below its scroll view, which the layouts give the
 * remaining height) in place of the system keyboard. Its search key calls
 * SearchListener.search(); the edit texts given to setOtherEdittext keep the system keyboard and
 * hide this one when touched.
 */
public class KeyboardUtil {
    /**
     * Each string becomes one row of single-width keys; only the last row also gets the delete
     * key.
     */
    private static final String[] ROWS = {"1234567890", "WERTYUP", "ASDFGHJKL", "ZXCVBNM"};
    /**
     * Labels double as key identity: onKey compares them to tell action keys from characters.
     */
    private static final String DELETE = "删除";
    private static final String HIDE = "收起";
    private static final String SEARCH = "搜索";

    private final Activity activity;
    private final LinearLayout rootView;
    private final ScrollView scrollView;
    private final SearchListener listener;
    private LinearLayout keyboardLayout;
    /**
     * Target of key presses; null until the first showKeyBoardLayout, and until then onKey ignores
     * character and delete keys.
     */
    private EditText editText;

    public KeyboardUtil(Activity activity, LinearLayout rootView, ScrollView scrollView, SearchListener listener) {
        this.activity = activity;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.listener = listener;
    }

    /**
     * These edit texts use the system keyboard: touching one hides this keyboard.
     */
    public void setOtherEdittext(EditText... others) {
        for (EditText other : others) {
            other.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        hideKeyboardLayout();
                    }
                    // Returning false lets the touch continue, so the field still gets it and
                    // takes focus.
                    return false;
                }
            });
        }
    }

    /**
     * Shows this keyboard for editText, hides the system one and scrolls editText into view.
     */
    public void showKeyBoardLayout(final EditText editText) {
        this.editText = editText;
        // Keeps the system keyboard from opening when the field gains focus; the call below closes
        // one already open.
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        // Built once and added as the last child of rootView; later calls only show it again.
        if (keyboardLayout == null) {
            keyboardLayout = createKeyboard();
            rootView.addView(keyboardLayout);
        }
        keyboardLayout.setVisibility(View.VISIBLE);
        // Posted so the scroll math runs after the pad is laid out and the scroll view has shrunk.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int[] e = new int[2];
                int[] s = new int[2];
                editText.getLocationInWindow(e);
                scrollView.getLocationInWindow(s);
                // The field's lower edge relative to the scroll view's top: a field at window y
                // 900 with height 100 and a scroll view at y 100 with height 700 give 900, so it
                // scrolls by 200.
                int bottom = e[1] - s[1] + editText.getHeight();
                if (bottom > scrollView.getHeight()) {
                    scrollView.smoothScrollBy(0, bottom - scrollView.getHeight());
                }
            }
        });
    }

    public void hideKeyboardLayout() {
        if (keyboardLayout != null) {
            keyboardLayout.setVisibility(View.GONE);
        }
    }

    private LinearLayout createKeyboard() {
        LinearLayout keyboard = new LinearLayout(activity);
        keyboard.setOrientation(LinearLayout.VERTICAL);
        keyboard.setBackgroundColor(ContextCompat.getColor(activity, R.color.grey));
        int pad = dp(2);
        keyboard.setPadding(pad, pad, pad, pad);
        for (String row : ROWS) {
            LinearLayout line = newRow(keyboard);
            for (int i = 0; i < row.length(); i++) {
                addKey(line, String.valueOf(row.charAt(i)), 1);
            }
            if (row.equals(ROWS[ROWS.length - 1])) {
                // Weight 2 makes delete twice as wide as a letter key.
                addKey(line, DELETE, 2);
            }
        }
        // Last row: hide with weight 1 and search with weight 2, so search takes two thirds of the
        // width.
        LinearLayout last = newRow(keyboard);
        addKey(last, HIDE, 1);
        addKey(last, SEARCH, 2);
        keyboard.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return keyboard;
    }

    private LinearLayout newRow(LinearLayout keyboard) {
        LinearLayout line = new LinearLayout(activity);
        line.setOrientation(LinearLayout.HORIZONTAL);
        keyboard.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        return line;
    }

    private void addKey(LinearLayout line, final String label, float weight) {
        TextView key = new TextView(activity);
        key.setText(label);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        boolean search = SEARCH.equals(label);
        key.setTextColor(ContextCompat.getColor(activity, search ? R.color.white : R.color.text_3));
        key.setBackgroundColor(ContextCompat.getColor(activity, search ? R.color.appColor : R.color.white));
        key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onKey(label);
            }
        });
        // Width 0 with a weight shares the row out by weight; the digit row splits it ten ways.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight);
        int margin = dp(2);
        params.setMargins(margin, margin, margin, margin);
        line.addView(key, params);
    }

    private void onKey(String label) {
        if (SEARCH.equals(label)) {
            listener.search();
            return;
        }
        if (HIDE.equals(label)) {
            hideKeyboardLayout();
            return;
        }
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        // Selection ends can come in either order, so min and max sort them; both are -1 when the
        // field has no cursor.
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        // With no cursor, keys insert or delete at the end of the text.
        if (end < 0) {
            start = end = text.length();
        }
        if (DELETE.equals(label)) {
            if (start != end) {
                text.delete(start, end);
            } else if (start > 0) {
                // E.g. cursor 3 in "ABCD" deletes "C".
                text.delete(start - 1, start);
            }
        } else {
            // Replaces any selected text with the key's character; an empty selection means a
            // plain insert at the cursor.
            text.replace(start, end, label);
        }
    }

    private int dp(int dp) {
        // Converts dp to pixels by screen density, truncating; 2dp at density 3 gives 6px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                activity.getResources().getDisplayMetrics());
    }

    /**
     * Told when the keyboard's search key is pressed.
     */
    public interface SearchListener {
        /**
         * Receives no text; onKey passes nothing from the field.
         */
        void search();
    }
}
