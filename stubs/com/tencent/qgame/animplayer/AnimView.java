/*
 * Stand-in for Tencent VAP's AnimView (io.github.tencent:vap, not served here): the view that plays an
 * alpha MP4 animation. The MP4 decoder is not part of the stand-in, so startPlay reports onFailed to the
 * listener on the main thread and shows nothing.
 */
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {

    /** errorType reported when the video cannot be decoded. */
    public static final int REPORT_ERROR_TYPE_DECODE_EXC = 10002;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private int videoMode;
    private boolean enableVersion1;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener animListener) {
        this.animListener = animListener;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }

    public void enableVersion1(boolean enable) {
        enableVersion1 = enable;
    }

    public void startPlay(File file) {
        final IAnimListener listener = animListener;
        if (listener == null) return;
        mainHandler.post(() -> listener.onFailed(REPORT_ERROR_TYPE_DECODE_EXC,
                "no MP4 decoder in this build: " + (file == null ? null : file.getName())));
    }

    public void stopPlay() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
