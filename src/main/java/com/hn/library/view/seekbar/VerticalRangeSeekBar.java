package com.hn.library.view.seekbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * {@link RangeSeekBar} standing upright, its minimum at the bottom.
 */
public class VerticalRangeSeekBar extends RangeSeekBar {

    public VerticalRangeSeekBar(Context context) {
        this(context, null);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }
}
