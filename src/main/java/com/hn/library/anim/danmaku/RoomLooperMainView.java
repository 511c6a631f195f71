package com.hn.library.anim.danmaku;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedList;

/**
 * Layout that shows queued messages on a timer: it inflates {@link #onCreateContentView()} into
 * itself, then {@link #onBaseInit()} finds its views; while the looper runs,
 * {@link #onLooperWork} is handed the queue every {@link #getLooperPeriod()} ms to take messages
 * from.
 */
public abstract class RoomLooperMainView<T> extends FrameLayout {
    private final LinkedList<T> queue = new LinkedList<>();
    private boolean looping;
    private long period;

    private final Runnable looper = new Runnable() {
        @Override
        public void run() {
            if (!looping) {
                return;
            }
            onLooperWork(queue);
            postDelayed(this, period);
        }
    };

    public RoomLooperMainView(Context context) {
        this(context, null);
    }

    public RoomLooperMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layout = onCreateContentView();
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this, true);
        }
        onBaseInit();
    }

    /**
     * Layout shown by this view.
     */
    public abstract int onCreateContentView();

    public abstract long getLooperPeriod();

    public abstract void onLooperWork(LinkedList<T> queue);

    /**
     * Called once the content layout is inflated.
     */
    public void onBaseInit() {
    }

    public View find(int id) {
        return findViewById(id);
    }

    public LinkedList<T> getQueue() {
        return queue;
    }

    /**
     * Puts a message at the head of the queue, to be shown next.
     */
    public void addModel(T model) {
        if (model != null) {
            queue.addFirst(model);
        }
    }

    /**
     * Puts a message at the end of the queue.
     */
    public void offerModel(T model) {
        if (model != null) {
            queue.offer(model);
        }
    }

    public void startLooper(long period) {
        this.period = period;
        removeCallbacks(looper);
        looping = true;
        post(looper);
    }

    public void stopLooper() {
        looping = false;
        removeCallbacks(looper);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLooper();
    }
}
