/*
 * Adds nothing to LinearLayout: each constructor hands its arguments straight to the matching
 * superclass constructor, so it behaves exactly like the platform class.
 */
package com.hn.library.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The app's LinearLayout.
 */
public class HnLinearLayout extends LinearLayout {

    public HnLinearLayout(Context context) {
        super(context);
    }

    public HnLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HnLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
