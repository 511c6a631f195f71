package com.hn.library.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

/**
 * {@link HnMeaRecyclerView} that takes no touches itself: taps on empty space and drags go to the
 * parent (e.g. the item of an outer list), while its own items still get their clicks.
 */
public class HnNoTouchMeaRecyclerView extends HnMeaRecyclerView {

    public HnNoTouchMeaRecyclerView(Context context) {
        super(context);
    }

    public HnNoTouchMeaRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HnNoTouchMeaRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
