/*
 * Stand-in for Tencent VAP's AnimConfig (io.github.tencent:vap, not served here): the size and frame data
 * of an animation video.
 */
package com.tencent.qgame.animplayer;

public class AnimConfig {

    public int width;
    public int height;
    public int fps;
    public int totalFrames;
}
