/*
 * Adds no behaviour to RelativeLayout; every constructor just passes its context, XML attributes
 * and default style attribute on to the matching superclass constructor.
 */
package com.hn.library.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The app's RelativeLayout.
 */
public class HnRelativeLayout extends RelativeLayout {

    public HnRelativeLayout(Context context) {
        super(context);
    }

    public HnRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HnRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
