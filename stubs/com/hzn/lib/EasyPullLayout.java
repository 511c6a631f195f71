/*
 * Stand-in for EasyPullLayout (com.hzn:easypulllayout, not served here): the layout that holds a content
 * view and its pull-out side views. The pull gesture is not part of the stand-in; children are laid out
 * as in a FrameLayout.
 */
package com.hzn.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EasyPullLayout extends FrameLayout {

    public EasyPullLayout(Context context) {
        super(context);
    }

    public EasyPullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyPullLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
