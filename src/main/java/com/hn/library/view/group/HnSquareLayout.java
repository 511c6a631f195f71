/*
 * Makes a RelativeLayout measure its height under the same constraint the parent gives its width.
 */
package com.hn.library.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that is always as tall as it is wide (grid cells, covers).
 */
public class HnSquareLayout extends RelativeLayout {

    public HnSquareLayout(Context context) {
        super(context);
    }

    public HnSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HnSquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is reused as the height spec, so a width fixed at 300px by the parent
        // also fixes the height at 300px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
