/*
 * Stand-in for PLDroidPlayer's PLVideoTextureView (com.qiniu:pldroid-player, not served here): the
 * video view of the player. The player's decoder is not part of the stand-in; it is an empty frame.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVideoTextureView extends FrameLayout {

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private String videoPath;
    private boolean playing;

    public void setVideoPath(String path) {
        videoPath = path;
    }

    /** Nothing is decoded here; the view only keeps whether it was asked to play a path. */
    public void start() {
        playing = videoPath != null;
    }

    public void stopPlayback() {
        playing = false;
    }
}
