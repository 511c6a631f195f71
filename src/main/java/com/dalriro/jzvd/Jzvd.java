package com.dalriro.jzvd;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's video player view: the JZVideo player ({@code cn.jzvd}) with its standard controls.
 * Static controls (releaseAllVideos, backPress, goOnPlayOnPause/Resume) are the library's.
 */
public class Jzvd extends cn.jzvd.JzvdStd {

    /**
     * Screen the player is shown in, numbered as the callers read it:
     * 0 normal, 2 full screen, 3 tiny window.
     */
    public int currentScreen;

    public Jzvd(Context context) {
        super(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        currentScreen = 0;
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        currentScreen = 2;
    }

    @Override
    public void setScreenTiny() {
        super.setScreenTiny();
        currentScreen = 3;
    }
}
