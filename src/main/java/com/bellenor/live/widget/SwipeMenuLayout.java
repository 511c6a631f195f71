/*
 * Horizontal container where the first child fills the width and the remaining children sit just
 * past its right edge as a menu, shown by scrolling the whole layout left. onMeasure sums the menu
 * widths into mMenuWidth, onLayout places the children in a row, onInterceptTouchEvent takes over
 * a mostly horizontal drag, and onTouchEvent scrolls within 0..mMenuWidth and snaps open or shut
 * on release.
 */
package com.bellenor.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 左滑出菜单的列表项：第一个子 View 是内容，占满宽度；其余子 View 是菜单，排在内容右边，
 * 左滑拉出，松手后按拉出的距离是否过半决定展开还是收起。setSwipeEnable(false) 时不能滑动。
 */
public class SwipeMenuLayout extends ViewGroup {
    private final int mTouchSlop;
    private boolean mSwipeEnable = true;
    /**
     * Total width of the visible menu children, recomputed on each measure; it is the furthest the
     * layout can scroll.
     */
    private int mMenuWidth;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Being clickable lets this view accept ACTION_DOWN, so it keeps receiving the move events
        // that drive the swipe.
        setClickable(true);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.mSwipeEnable = swipeEnable;
        if (!swipeEnable) {
            // Closing on disable keeps a half-open menu from staying stuck where touches can no
            // longer move it.
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        mMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
            // Index 0 sets the layout's own width; every other visible child only widens the
            // hidden menu.
            if (i == 0) {
                width = child.getMeasuredWidth();
            } else {
                mMenuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The first child gets the container's full width, so it covers the view and the menu
            // starts just beyond the right edge.
            int width = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Taken over only after moving past the touch slop and more sideways than
                // vertically, so taps and vertical list scrolls still reach the children.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop && Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    // Stops the parent, such as a list, from taking the rest of this gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mLastX = ev.getX();
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves left: going from x 300 to 280 gives dx 20, so
                // scrollX grows by 20 and more of the menu shows.
                int dx = (int) (mLastX - ev.getX());
                mLastX = ev.getX();
                // Clamped to 0..mMenuWidth, so dragging right when shut or left when fully open
                // changes nothing.
                scrollTo(Math.max(0, Math.min(mMenuWidth, getScrollX() + dx)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging || getScrollX() != 0) {
                    // Snaps to the nearer end: with a 200 px menu, scrollX 120 opens to 200, while
                    // exactly 100 shuts to 0.
                    scrollTo(getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0, 0);
                    mDragging = false;
                    // A drag must not also fire a long press or leave the row drawn as pressed.
                    cancelLongPress();
                    setPressed(false);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
