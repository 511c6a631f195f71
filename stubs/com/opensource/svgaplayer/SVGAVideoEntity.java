/*
 * Stand-in for SVGAPlayer's SVGAVideoEntity (com.github.yyued:SVGAPlayer-Android, not served here): one
 * parsed SVGA animation, as far as the stand-in parser reads it (view box, fps, frames).
 */
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.utils.SVGARect;

public class SVGAVideoEntity extends a0_2 {

    private final int fps;
    private final int frames;
    private final SVGARect videoSize;

    public SVGAVideoEntity(int fps, int frames, SVGARect videoSize) {
        this.fps = fps;
        this.frames = frames;
        this.videoSize = videoSize;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    public SVGARect getVideoSize() {
        return videoSize;
    }
}
