/*
 * Moves queued texts across a surface on a background thread, one frame per tick. add, resize and
 * destroy may be called from other threads. They share one lock with frame, so the queue, the
 * showing list, width and height never change partway through a frame. start creates the thread,
 * which calls frame repeatedly until destroy. The add listener is called on that thread after the
 * lock is released.
 */
package com.hn.library.danmuView.control;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.hn.library.danmuView.DanmuDirection;
import com.hn.library.danmuView.listener.DanmuAddListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Draws danmu on a {@link DanmuSurface} from its own thread. Texts added with {@link #add} wait
 * in a queue and enter on the first free line; each frame moves every danmu by span px, and a
 * danmu that has left the screen is dropped. Built with a {@link DanmuControllerBuilder}.
 */
public class DanmuController {
    private final DanmuDirection direction;
    private final int span;
    private final int sleep;
    private final int spanTime;
    private final int hSpace;
    private final int vSpace;
    private final DanmuSurface surface;
    private final DanmuAddListener addListener;
    /**
     * Not final because resize replaces the width and height; frame reads them only while holding
     * the lock.
     */
    private int width;
    private int height;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Filled by add on any thread and drained oldest-first by frame, always under lock.
     */
    private final LinkedList<CharSequence> waiting = new LinkedList<>();
    private final List<Item> showing = new ArrayList<>();
    private final Object lock = new Object();
    /**
     * Volatile because these are written by callers and read by the drawing thread without taking
     * the lock.
     */
    private volatile boolean running;
    private volatile boolean paused;
    private Thread thread;

    /**
     * One danmu on screen. x is the left edge of the text in px and changes every frame. The line
     * index and measured width stay fixed for its life.
     */
    private static class Item {
        final String text;
        final float width;
        final int line;
        float x;

        Item(String text, float width, int line, float x) {
            this.text = text;
            this.width = width;
            this.line = line;
            this.x = x;
        }
    }

    private DanmuController(DanmuControllerBuilder b) {
        direction = b.direction;
        // Clamped so a danmu always moves: setSpan(0) or a negative span gives 1 px per frame.
        span = Math.max(1, b.span);
        sleep = b.sleep;
        spanTime = b.spanTime;
        hSpace = b.hSpace;
        vSpace = b.vSpace;
        surface = b.surface;
        addListener = b.addListener;
        width = b.width;
        height = b.height;
        paint.setColor(Color.WHITE);
        paint.setTextSize(b.textSize);
        paint.setShadowLayer(2, 1, 1, Color.parseColor("#66000000"));
    }

    /**
     * Only the text's toString() is drawn later, so spans in a CharSequence are not kept.
     */
    public void add(CharSequence text) {
        if (text == null) {
            return;
        }
        synchronized (lock) {
            waiting.offer(text);
        }
    }

    /**
     * destroy clears running, so start after destroy spawns a new thread, but with empty queues.
     */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        thread = new Thread(this::loop, "danmu");
        thread.start();
    }

    /**
     * The loop keeps waking at its normal rate but skips frame. Positions freeze, nothing new
     * enters, and no frame is drawn.
     */
    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /**
     * Takes effect on the next frame. Items already past a smaller new width are dropped by the
     * off-screen check.
     */
    public void resize(int width, int height) {
        synchronized (lock) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * The loop ends either at its next running check or when the interrupt wakes its sleep.
     * Clearing under the lock waits for any frame in progress to finish first.
     */
    public void destroy() {
        running = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
        synchronized (lock) {
            waiting.clear();
            showing.clear();
        }
    }

    private void loop() {
        while (running) {
            if (!paused) {
                frame();
            }
            try {
                // Tick length is at least 16 ms plus sleep. For example, spanTime 0 and sleep 10
                // gives 26 ms; spanTime 30 and sleep 10 gives 40 ms; spanTime 5 is raised to 16.
                Thread.sleep(Math.max(16, spanTime > 0 ? spanTime : 16) + sleep);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private int lineHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Row height is the text height (descent minus the negative ascent) plus vSpace. For
        // example, ascent -37, descent 10 and vSpace 8 give 55.
        return (int) (fm.descent - fm.ascent) + vSpace;
    }

    private void frame() {
        // Collected here so the listener is called after the lock is released and cannot hold up
        // add or resize.
        List<CharSequence> added = new ArrayList<>();
        synchronized (lock) {
            // Number of rows that fit, at least 1. For example, height 300 with row height 55
            // gives 5 rows (0 to 4); height 0 gives 1.
            int lines = Math.max(1, height / Math.max(1, lineHeight()));
            // A waiting danmu enters on the first line whose last danmu has moved far enough in.
            while (!waiting.isEmpty()) {
                int free = freeLine(lines);
                if (free < 0) {
                    break;
                }
                String text = waiting.poll().toString();
                float w = paint.measureText(text);
                // Starts just outside the entry edge: at the right edge for right-to-left, or one
                // text width left of 0 for left-to-right.
                float x = direction == DanmuDirection.RIGHT_LEFT ? width : -w;
                showing.add(new Item(text, w, free, x));
                added.add(text);
            }
            Iterator<Item> it = showing.iterator();
            while (it.hasNext()) {
                Item item = it.next();
                item.x += direction == DanmuDirection.RIGHT_LEFT ? -span : span;
                // Dropped once wholly past either edge. A danmu added this frame is moved before
                // drawing, so it first appears span px inside its entry edge.
                if (item.x + item.width < 0 || item.x > width) {
                    it.remove();
                }
            }
            // With no surface or canvas, positions still advance and danmu still enter; nothing is
            // drawn this frame.
            Canvas canvas = surface == null ? null : surface.lockCanvas();
            if (canvas != null) {
                Paint.FontMetrics fm = paint.getFontMetrics();
                for (Item item : showing) {
                    float baseline = item.line * lineHeight() - fm.ascent;
                    canvas.drawText(item.text, item.x, baseline, paint);
                }
                surface.unlockCanvasAndPost(canvas);
            }
        }
        // Called once per danmu when it enters the screen, not when add queued it, with its String
        // text.
        if (addListener != null) {
            for (CharSequence text : added) {
                addListener.onDanmuAdd(text);
            }
        }
    }

    /**
     * Returns the lowest row in which every item has moved at least hSpace clear of the entry
     * edge; an empty row is free. For example, right-to-left with width 720: an item at x 500, 180
     * wide, hSpace 20 gives 700 < 720, so it is clear. Returns -1 when no row is free, which
     * leaves the remaining texts queued in order.
     */
    private int freeLine(int lines) {
        for (int line = 0; line < lines; line++) {
            boolean free = true;
            for (Item item : showing) {
                if (item.line != line) {
                    continue;
                }
                boolean clear = direction == DanmuDirection.RIGHT_LEFT
                        ? item.x + item.width + hSpace < width
                        : item.x > hSpace;
                if (!clear) {
                    free = false;
                    break;
                }
            }
            if (free) {
                return line;
            }
        }
        return -1;
    }

    /**
     * Settings of a controller; {@link #build()} can be called again for a new surface.
     */
    public static class DanmuControllerBuilder {
        /**
         * Defaults are right-to-left, 2 px per frame and text size 40. All spacings, timings and
         * sizes are 0 until set.
         */
        private DanmuDirection direction = DanmuDirection.RIGHT_LEFT;
        private int span = 2;
        private int sleep;
        private int spanTime;
        private int hSpace;
        private int vSpace;
        private float textSize = 40f;
        private DanmuSurface surface;
        private DanmuAddListener addListener;
        private int width;
        private int height;

        public DanmuControllerBuilder setDirection(DanmuDirection direction) {
            // null falls back to right-to-left.
            this.direction = direction == null ? DanmuDirection.RIGHT_LEFT : direction;
            return this;
        }

        /** Distance a danmu moves each frame, in px. */
        public DanmuControllerBuilder setSpan(int span) {
            this.span = span;
            return this;
        }

        /** Extra pause between frames, in ms. */
        public DanmuControllerBuilder setSleep(int sleep) {
            this.sleep = sleep;
            return this;
        }

        /** Frame time in ms (16 when 0). */
        public DanmuControllerBuilder setSpanTime(int spanTime) {
            this.spanTime = spanTime;
            return this;
        }

        public DanmuControllerBuilder setHSpace(int hSpace) {
            this.hSpace = hSpace;
            return this;
        }

        public DanmuControllerBuilder setVSpace(int vSpace) {
            this.vSpace = vSpace;
            return this;
        }

        public DanmuControllerBuilder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public DanmuControllerBuilder setSurface(DanmuSurface surface) {
            this.surface = surface;
            return this;
        }

        public DanmuControllerBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public DanmuControllerBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public DanmuControllerBuilder setOnDMAddListener(DanmuAddListener listener) {
            this.addListener = listener;
            return this;
        }

        /**
         * Each call copies the builder's current settings into a new controller. Later setter
         * calls do not affect controllers already built.
         */
        public DanmuController build() {
            return new DanmuController(this);
        }
    }
}
