/*
 * Caps the width a parent offers this FrameLayout at maxWidth before the normal measure pass runs,
 * leaving the height spec untouched.
 */
package com.hn.library.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that wraps its content but grows no wider than a maximum: by default 70% of the
 * screen width (set another with {@link #setMaxWidth}).
 */
public class MaxWidthView extends FrameLayout {
    private int maxWidth;

    public MaxWidthView(Context context) {
        this(context, null);
    }

    public MaxWidthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxWidthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default cap in pixels: a 1080px-wide screen gives 1080 × 0.7 = 756.
        maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.7f);
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // Unbounded or oversized specs are clamped: with a 756px cap, AT_MOST 1080 and UNSPECIFIED
        // become AT_MOST 756, EXACTLY 900 becomes EXACTLY 756, while AT_MOST 500 is kept as given.
        if (mode == MeasureSpec.UNSPECIFIED || size > maxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth,
                    mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
