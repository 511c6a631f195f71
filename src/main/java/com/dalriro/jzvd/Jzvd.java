package com.dalriro.jzvd;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's video player view: the JZVideo player ({@code cn.jzvd}) with its standard controls.
 * Static controls (releaseAllVideos, backPress, goOnPlayOnPause/Resume) are the library's.
 */
public class Jzvd extends cn.jzvd.JzvdStd {

    public Jzvd(Context context) {
        super(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
