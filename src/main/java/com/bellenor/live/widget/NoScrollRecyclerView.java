/*
 * A RecyclerView with a switch: while mNoScroll is set it reports that it cannot scroll either way
 * and neither intercepts nor handles touches, so events stay with the children or return to the
 * parent. While it is clear, all four calls defer to RecyclerView.
 */
package com.bellenor.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoScrollRecyclerView extends androidx.recyclerview.widget.RecyclerView {

    private boolean mNoScroll = false;

    public NoScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Callers and nested-scroll parents that check canScroll see the list as fixed while the
        // switch is on.
        return mNoScroll ? false : super.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mNoScroll ? false : super.canScrollVertically(direction);
    }

    public void setNoScroll(boolean noScroll) {
        // Read on each call, so a change applies to the next event.
        this.mNoScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves gestures with the item views, so taps on items still reach them.
        return mNoScroll ? false : super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false marks the touch as unhandled, so it goes back to the parent.
        return mNoScroll ? false : super.onTouchEvent(ev);
    }
}
