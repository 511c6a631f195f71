/*
 * Stand-in for hjq ShapeView's ShapeLinearLayout (com.github.getActivity:ShapeView, not served here): a LinearLayout whose
 * background is the shape its layout's shape_* attributes describe (see ShapeDrawableBuilder).
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ShapeDrawableBuilder(this, attrs).intoBackground();
    }
}
