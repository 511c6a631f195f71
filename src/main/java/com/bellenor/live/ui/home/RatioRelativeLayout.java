/*
 * Lays out children like a RelativeLayout, but measurement forces the height to follow the
 * available width, so the view comes out slightly taller than it is wide.
 */
package com.bellenor.live.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RatioRelativeLayout extends RelativeLayout {
    public RatioRelativeLayout(Context context) {
        super(context);
    }

    /**
     * The incoming height spec is discarded. For a width of 470 px the height becomes exactly 500
     * px, and a zero width gives a zero height.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is derived from the width so the layout keeps a fixed aspect ratio
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int)(MeasureSpec.getSize(widthMeasureSpec)/0.94f),MeasureSpec.EXACTLY));
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
