package com.dalriro.jzvd;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The video player view used in community post layouts.
 */
public class JzvdStd extends Jzvd {

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
