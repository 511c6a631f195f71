/*
 * Hides the two Android scroller classes behind one fling-and-poll interface, so callers can run a
 * fling without checking the platform version. create picks the implementation once, by SDK level:
 * below Gingerbread it uses Scroller, which has no overscroll, and otherwise it uses OverScroller.
 * A caller starts motion with fling, then calls computeScrollOffset repeatedly and reads getCurrX
 * and getCurrY while it returns true. setFinished stops the motion early. Each subclass owns one
 * scroller instance and forwards every call to it.
 */
package com.calnotix.chatui.widget.photoview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

abstract class ScrollerCompat {
    public abstract boolean computeScrollOffset();

    public static ScrollerCompat create(Context context) {
        // This is a runtime check, so one build serves both old and new devices; OverScroller only
        // exists from Gingerbread onward.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return new BasicScroller(context);
        } else {
            return new OverScrollerImpl(context);
        }
    }

    public abstract int getCurrX();

    public abstract int getCurrY();

    /**
     * Both implementations pass the flag to forceFinished, so setFinished(true) stops the motion
     * where it is and the next computeScrollOffset returns false.
     */
    public abstract void setFinished(boolean finished);

    /**
     * over_x and over_y are how far the motion may run past the min/max bounds; only
     * OverScrollerImpl honours them.
     */
    public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY,
                               int over_x, int over_y);

    public static class BasicScroller extends ScrollerCompat {
        private Scroller scroller;

        public BasicScroller(Context context) {
            scroller = new Scroller(context);
        }

        @Override
        public boolean computeScrollOffset() {
            // This advances the current position as a side effect and returns false once the
            // animation is over, which is the caller's signal to stop polling.
            return scroller.computeScrollOffset();
        }

        @Override
        public int getCurrX() {
            return scroller.getCurrX();
        }

        @Override
        public int getCurrY() {
            return scroller.getCurrY();
        }

        @Override
        public void setFinished(boolean finished) {
            scroller.forceFinished(finished);
        }

        @Override
        public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY,
                          int over_x, int over_y) {
            // Scroller has no overscroll support, so over_x and over_y are ignored
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static class OverScrollerImpl extends ScrollerCompat {
        private OverScroller overScroller;

        public OverScrollerImpl(Context context) {
            overScroller = new OverScroller(context);
        }

        @Override
        public boolean computeScrollOffset() {
            return overScroller.computeScrollOffset();
        }

        @Override
        public int getCurrX() {
            return overScroller.getCurrX();
        }

        @Override
        public int getCurrY() {
            return overScroller.getCurrY();
        }

        @Override
        public void setFinished(boolean finished) {
            overScroller.forceFinished(finished);
        }

        @Override
        public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY,
                          int over_x, int over_y) {
            // The fling is bounded by min/max but may overshoot by up to over_x/over_y before
            // OverScroller springs it back inside the bounds.
            overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, over_x, over_y);
        }
    }
}
