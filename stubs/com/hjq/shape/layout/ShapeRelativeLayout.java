/*
 * Stand-in for hjq ShapeView's ShapeRelativeLayout (com.github.getActivity:ShapeView, not served here): a RelativeLayout whose
 * background is the shape its layout's shape_* attributes describe (see ShapeDrawableBuilder).
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ShapeDrawableBuilder(this, attrs).intoBackground();
    }
}
