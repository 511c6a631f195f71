/*
 * After every scroll change it checks whether the visible area has reached the end of the first
 * child, and calls the one registered listener when that state turns from not-at-bottom to
 * at-bottom.
 */
package com.hn.library.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that tells a listener each time it is scrolled to the bottom of its content.
 */
public class ScrollBottomScrollView extends ScrollView {

    public interface OnScrollBottomListener {
        void srollToBottom();
    }

    /**
     * Adds no methods, so an instance of either interface can be passed to the register method.
     */
    public interface OnScrollToBottomListener extends OnScrollBottomListener {
    }

    /**
     * Single slot: registering again replaces the previous listener.
     */
    private OnScrollBottomListener listener;
    private boolean atBottom;

    public ScrollBottomScrollView(Context context) {
        super(context);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void registerOnScrollViewScrollToBottom(OnScrollBottomListener listener) {
        this.listener = listener;
    }

    public void unRegisterOnScrollViewScrollToBottom() {
        this.listener = null;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getChildCount() == 0) {
            return;
        }
        // Visible bottom edge against content height plus padding, with one pixel of slack: a
        // 1000px view over a 2500px child with no padding counts as at the bottom from t = 1499.
        boolean bottom = t + getHeight() >= getChildAt(0).getMeasuredHeight() + getPaddingBottom() + getPaddingTop() - 1;
        // Reported once on reaching the bottom, again only after leaving it.
        if (bottom && !atBottom && listener != null) {
            listener.srollToBottom();
        }
        atBottom = bottom;
    }
}
