package com.hn.library.danmuView.control;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.view.Surface;

/**
 * The surface danmu are drawn on: a frame is locked, cleared, drawn and posted.
 */
public class DanmuSurface {
    private final Surface surface;

    public DanmuSurface(Surface surface) {
        this.surface = surface;
    }

    public boolean isValid() {
        return surface != null && surface.isValid();
    }

    /**
     * A cleared canvas for the next frame, or null when the surface is gone.
     */
    public Canvas lockCanvas() {
        if (!isValid()) {
            return null;
        }
        try {
            Canvas canvas = surface.lockCanvas(null);
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            return canvas;
        } catch (Exception e) {
            return null;
        }
    }

    public void unlockCanvasAndPost(Canvas canvas) {
        if (canvas != null && isValid()) {
            try {
                surface.unlockCanvasAndPost(canvas);
            } catch (Exception ignored) {
                // The surface went away while the frame was drawn.
            }
        }
    }
}
