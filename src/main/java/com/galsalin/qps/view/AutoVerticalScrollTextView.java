/*
 * TextSwitcher whose two TextViews come from makeView. next() installs translate animations in
 * units of each view's own height: the incoming text starts one height below and ends in place,
 * while the outgoing one moves from place to one height above, so both rise together over 500 ms.
 * The animations stay set after next(), so every later text change scrolls the same way.
 */
package com.galsalin.qps.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.galsalin.qps.R;

/**
 * One-line ticker: after next(), the following setText scrolls the old text up and out while the
 * new text comes up from below.
 */
public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private static final long DURATION = 500;

    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be set before any text is shown; TextSwitcher calls makeView for both children.
        setFactory(this);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_3));
        // Fills the switcher, so one own height of translation equals the switcher's height.
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    /**
     * Sets the scroll-up animations for the next text change.
     */
    public void next() {
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        // X stays 0; Y runs from fromY to toY times the view's own height, so 1 to 0 slides up
        // from just below.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }
}
