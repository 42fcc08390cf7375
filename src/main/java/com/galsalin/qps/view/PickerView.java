/*
 * Draws a list of strings as a vertical wheel and turns vertical drags into a changing picked
 * index. setData resets the index to the middle entry. onTouchEvent adds each move to offset and
 * shifts the index by one whenever offset passes half a row, so offset stays within plus or minus
 * half a row. onDraw places each nearby row at its distance from the centre plus offset, and
 * shrinks and fades it by that distance. Drawing and touch handling both use rowHeight, so they
 * agree on the row size.
 */
package com.galsalin.qps.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.galsalin.qps.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of texts: the picked one is drawn large in the middle, its neighbours smaller
 * and fainter above and below. Dragging up or down moves the pick one row per row height; a tap
 * picks the row tapped.
 */
public class PickerView extends View {
    /**
     * Rows the height is split into. onDraw also draws one extra row past each end (half is 3, so
     * i runs from -3 to 3) so rows can slide in while dragging.
     */
    private static final int VISIBLE_ROWS = 5;

    private final List<String> data = new ArrayList<>();
    private int selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    private final float minTextSize;
    private final int selectedColor;
    private final int otherColor;
    /** Distance dragged since the pick last moved, in pixels (down is positive). */
    private float offset;
    private float lastY;
    private float downY;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        minTextSize = maxTextSize / 2;
        selectedColor = ContextCompat.getColor(context, R.color.appColor);
        otherColor = Color.GRAY;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows data and picks its middle entry.
     */
    public void setData(List<String> data) {
        this.data.clear();
        this.data.addAll(data);
        selected = data.size() / 2;
        offset = 0;
        invalidate();
    }

    /**
     * The picked text, or "" when there is no data.
     */
    public String getText() {
        return data.isEmpty() ? "" : data.get(selected);
    }

    private float rowHeight() {
        // Before layout getHeight is 0, so two max text heights stand in for the row size. This
        // keeps the touch thresholds from collapsing to zero.
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ROWS : maxTextSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (maxTextSize * 2 * VISIBLE_ROWS), heightMeasureSpec);
        int width = resolveSize((int) (maxTextSize * 5), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * row + offset;
            // The scale falls linearly from 1 at the centre to 0 at (half+1) rows away. Example:
            // half 3 and row 100, a row drawn 200 px from centre gets 1 - 200/400 = 0.5, so its
            // size is midway between min and max and its alpha is 80 + 87 = 167.
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / (row * (half + 1)));
            paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
            paint.setColor(i == 0 ? selectedColor : otherColor);
            // setColor also sets the paint's alpha, so setAlpha must come after it or the fade
            // would be lost.
            paint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs on y instead of resting
            // their baseline there.
            canvas.drawText(data.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                downY = lastY;
                // Without this a scrolling parent could take the gesture once it starts moving.
                disallowParentIntercept();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float row = rowHeight();
                // A drag down past half a row moves the pick to the previous entry and takes one
                // row off offset. It repeats so a fast move can cross several rows. At the first
                // or last entry the loops stop and the clamp below holds offset at half a row.
                while (offset > row / 2 && selected > 0) {
                    selected--;
                    offset -= row;
                }
                while (offset < -row / 2 && selected < data.size() - 1) {
                    selected++;
                    offset += row;
                }
                offset = Math.max(-row / 2, Math.min(row / 2, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A release within a quarter row of the press counts as a tap. Example: height 500
                // gives row 100; a tap at y 430 is round(180/100) = 2 rows below centre, so the
                // pick moves two entries down, clamped to the list.
                if (Math.abs(event.getY() - downY) < rowHeight() / 4 && !data.isEmpty()) {
                    // A tap picks the row tapped.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / rowHeight());
                    selected = Math.max(0, Math.min(data.size() - 1, selected + rows));
                }
                offset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void disallowParentIntercept() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
}
