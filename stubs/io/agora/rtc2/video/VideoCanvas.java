/*
 * Stand-in for Agora RTC's VideoCanvas (native SDK not loadable here): where a uid's video is shown.
 */
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
