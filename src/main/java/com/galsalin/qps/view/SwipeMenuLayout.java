/*
 * Lays out the first child at full width with the other children in a row to its right, and
 * reveals them by scrolling this view horizontally between 0 and their summed width. onMeasure
 * computes that width, the intercept and touch handlers turn horizontal drags into scrollTo calls,
 * and a release picks smoothOpen or smoothClose. A static field shared by every instance holds the
 * open row, so opening one row snaps the previous one shut.
 */
package com.galsalin.qps.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row with a swipe menu. The first child is the row's content and fills the width; the
 * other children are the menu buttons, laid out beyond the right edge at the content's height.
 * Swiping left slides the menu in; on release it opens fully when more than half shown, else
 * closes. Tapping the content of an open row closes it.
 */
public class SwipeMenuLayout extends ViewGroup {
    /** The row whose menu is open, if any. */
    private static SwipeMenuLayout openMenu;

    private final int touchSlop;
    /**
     * This is the sum of the visible menu widths from the last measure and also the largest
     * allowed scroll. When it is 0 there is nothing to swipe, and startsDrag refuses every drag.
     */
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    /**
     * The running open or close animation. It is cancelled whenever a drag or another animation
     * starts, so two sources never fight over scrollX.
     */
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        // The content is measured first because its height becomes the exact height of every menu
        // item.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = content.getMeasuredHeight();
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            // Each menu item may be at most the row's width. An exact layout width is kept, and
            // wrap_content becomes AT_MOST that width.
            int childWidth = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    0, menu.getLayoutParams().width);
            menu.measure(childWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (getChildCount() == 0) {
            return;
        }
        getChildAt(0).layout(0, 0, width, height);
        // Menu items start at the right edge, off screen until scrollX brings them in. Example:
        // width 1080 with two 200 px buttons lays them at 1080-1280 and 1280-1480, and menuWidth
        // 400 lets scrollX reach 400.
        int x = width;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            menu.layout(x, 0, x + menu.getMeasuredWidth(), height);
            x += menu.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A tap on the content of this open row closes it.
                return openMenu == this && onContent(ev.getX());
            case MotionEvent.ACTION_MOVE:
                // Once a move is mostly horizontal and past the slop, the rest of the gesture is
                // taken from the children and the parent list is told not to intercept.
                if (startsDrag(ev)) {
                    dragging = true;
                    disallowParentIntercept();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startsDrag(ev)) {
                    dragging = true;
                    disallowParentIntercept();
                }
                if (dragging) {
                    if (animator != null) {
                        animator.cancel();
                    }
                    // A finger moving left gives a negative delta and so a larger scrollX; the
                    // clamp keeps scrollX within 0..menuWidth. Example: scrollX 100 and a 30 px
                    // move left give 130.
                    int x = getScrollX() - (int) (ev.getX() - lastX);
                    scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture settles the same way as a release.
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Example: with menuWidth 400, a release at scrollX 201 opens and one at 200
                    // or less closes.
                    if (getScrollX() > menuWidth / 2) {
                        smoothOpen();
                    } else {
                        smoothClose();
                    }
                } else if (openMenu == this && onContent(ev.getX())) {
                    smoothClose();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private boolean startsDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        // A drag needs a menu, travel beyond the system touch slop, and more horizontal than
        // vertical travel, so vertical list scrolls pass through.
        return menuWidth > 0 && Math.abs(dx) > touchSlop
                && Math.abs(dx) > Math.abs(ev.getY() - downY);
    }

    /** Whether x (in this view) falls on the part of the content that shows. */
    private boolean onContent(float x) {
        // Example: width 1080 and scrollX 400 make any x below 680 content and the rest the menu.
        return x < getWidth() - getScrollX();
    }

    private void smoothOpen() {
        // Only one row stays open: a different open row closes at once, without animation.
        if (openMenu != null && openMenu != this) {
            openMenu.quickClose();
        }
        openMenu = this;
        smoothScrollTo(menuWidth);
    }

    private void smoothClose() {
        // The shared field is cleared only when it points here, so closing this row never forgets
        // another row that is open.
        if (openMenu == this) {
            openMenu = null;
        }
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    /**
     * Closes the menu at once, without animation.
     */
    public void quickClose() {
        if (animator != null) {
            animator.cancel();
        }
        if (openMenu == this) {
            openMenu = null;
        }
        scrollTo(0, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A row leaving the window must not stay registered as the open row or keep animating.
        quickClose();
        super.onDetachedFromWindow();
    }

    private void disallowParentIntercept() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
}
