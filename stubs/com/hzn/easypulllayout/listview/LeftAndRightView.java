/*
 * Stand-in for EasyPullLayout's LeftAndRightView (com.hzn:easypulllayout, not served here): the side view
 * shown while pulling; a plain view here.
 */
package com.hzn.easypulllayout.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LeftAndRightView extends View {

    public LeftAndRightView(Context context) {
        super(context);
    }

    public LeftAndRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeftAndRightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
