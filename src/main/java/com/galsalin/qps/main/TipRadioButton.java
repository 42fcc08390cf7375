/*
 * Radio button that can draw a red dot beside its top compound drawable. showTip sets the flag and
 * invalidates, so the next onDraw paints or leaves out the dot.
 */
package com.galsalin.qps.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.galsalin.qps.R;

public class TipRadioButton extends RadioButton {
    private int x;
    private int y;
    private float radius;
    private boolean isShowTip = false;

    public TipRadioButton(Context context) {
        super(context);
    }

    public TipRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showTip(boolean isShow) {
        isShowTip = isShow;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        paint.setColor(Color.TRANSPARENT);

        super.onDraw(canvas);
        // With the tip off, the circle is drawn in transparent paint, so nothing visible appears.
        if(!isShowTip) {
            canvas.drawCircle(x, y, getResources().getDimension(R.dimen.px_12), paint);
            return;
        }

        // An x of 0 marks a position not yet worked out. It is computed on the first draw with the
        // tip on and reused after that. If there is no top drawable, nothing is drawn and x stays
        // 0. For example, a width of 200 and a drawable width of 48 give x = 100 + 24 + px_6.
        if(x == 0) {
            Drawable drawable = getCompoundDrawables()[1];
                    if(drawable == null)
                        return;
            y = (int) getResources().getDimension(R.dimen.px_32);
            x = (int) (getWidth()/2 + drawable.getIntrinsicWidth()/2 + getResources().getDimension(R.dimen.px_6));
        }
        paint.setColor(Color.RED);// 设置画笔颜色
        canvas.drawCircle(x, y, getResources().getDimension(R.dimen.px_12), paint);
    }
}
