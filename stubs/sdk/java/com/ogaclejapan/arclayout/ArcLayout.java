/*
 * Stand-in for ArcLayout (com.ogaclejapan.arclayout), which cannot be had here: a ViewGroup that
 * lays its children out on an arc. Here the arc is the upper half of a circle centred at the
 * bottom middle of the layout, as large as the layout allows; the children sit on it at equal
 * angles, the first on the left.
 */
package com.ogaclejapan.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ArcLayout extends ViewGroup {

    public ArcLayout(Context context) {
        this(context, null);
    }

    public ArcLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The arc attributes that ArcLayout reads from attrs, such as its origin, radius and colour,
     * are ignored in this stub, which always uses the fixed upper half-circle and draws no arc
     * line of its own.
     */
    public ArcLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams lp = child.getLayoutParams();
                child.measure(getChildMeasureSpec(childWidthSpec, 0, lp.width),
                        getChildMeasureSpec(childHeightSpec, 0, lp.height));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = 0;
        int half = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                count++;
                half = Math.max(half,
                        Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()) / 2);
            }
        }
        if (count == 0) {
            return;
        }
        int width = r - l;
        int height = b - t;
        int centerX = getPaddingLeft() + (width - getPaddingLeft() - getPaddingRight()) / 2;
        int centerY = height - getPaddingBottom() - half;
        int radius = Math.max(0, Math.min(
                (width - getPaddingLeft() - getPaddingRight()) / 2 - half,
                height - getPaddingTop() - getPaddingBottom() - 2 * half));
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            double angle = Math.PI - (index + 0.5) * Math.PI / count;
            int x = centerX + (int) Math.round(radius * Math.cos(angle));
            int y = centerY - (int) Math.round(radius * Math.sin(angle));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(x - w / 2, y - h / 2, x - w / 2 + w, y - h / 2 + h);
            index++;
        }
    }
}
