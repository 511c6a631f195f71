package com.hn.library.view.swipecards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root layout of a swipe card. While the card is dragged (tilted or moved by the stack) its
 * children stop taking taps, so a swipe that starts on a button does not click it.
 */
public class SwipeTouchLayout extends FrameLayout {

    public SwipeTouchLayout(Context context) {
        super(context);
    }

    public SwipeTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        return getRotation() != 0f || getTranslationX() != 0f || super.onInterceptTouchEvent(ev);
    }
}
