/*
 * Draggable FrameLayout that follows the finger, snaps to the nearer side edge on release, and
 * treats a short touch as a click. ACTION_DOWN records the position and time, refreshes the screen
 * bounds and cancels any running snap. ACTION_MOVE offsets the view by the raw finger delta, with
 * y clamped. ACTION_UP starts MoveAnimator toward the edge and, for a quick touch, calls
 * handleClick, which notifies whichever of the two listeners is set.
 */
package com.bellenor.live.floatingview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.hn.library.utils.ScreenUtils;

/**
 * 贴边悬浮控件
 */
public class FloatingMagnetView extends FrameLayout {
    /**
     * Milliseconds from ACTION_DOWN to ACTION_UP below which the touch counts as a click.
     */
    private static final int CLICK_TIME_THRESHOLD = 350;
    public static final int EDGE_MARGIN = 13;
    public FloatingClickListener floatClickListener;
    public FloatingCallClickListener floatCallClickListener;
    public String roomId;
    /**
     * Screen width minus view width. It is refreshed on every ACTION_DOWN because getWidth is
     * still 0 when the constructor calls updateScreenBounds.
     */
    public int maxX;

    private int maxY;
    private int statusBarHeight;
    public MoveAnimator animator;

    private float downX;
    private float downY;

    private float downRawX;
    private float downRawY;

    private long downTime;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        animator = new MoveAnimator();
        statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        setClickable(true);
        updateScreenBounds();
    }

    private void translateBy(float deltaX, float deltaY) {
        setX(getX() + deltaX);
        setY(getY() + deltaY);
    }

    public void handleClick() {
        if (floatClickListener != null) {
            floatClickListener.onFloatClick(roomId);
        }
        if (floatCallClickListener != null) {
            floatCallClickListener.onCallClick();
        }
    }

    public boolean isOnLeftSide() {
        // Example: a 1080 px screen and a 200 px view give maxX 880 and middle 440, so at x 500
        // the view is on the right and snapToEdge aims at 867.
        int middle = maxX / 2;
        float x = getX();
        return x < middle;
    }

    /**
     * Measured only by elapsed time, so a drag released within 350 ms also counts as a click.
     */
    public boolean isQuickClick() {
        long currentTime = System.currentTimeMillis();
        return currentTime - downTime < CLICK_TIME_THRESHOLD;
    }

    public void snapToEdge() {
        float x = isOnLeftSide() ? EDGE_MARGIN : maxX - EDGE_MARGIN;
        animator.start(x, getY());
    }

    public void clearClickListener() {
        this.floatClickListener = null;
    }

    public void updateScreenBounds() {
        maxX = ScreenUtils.getScreenWidth(getContext()) - getWidth();
        maxY = ScreenUtils.getScreenHeight(getContext());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = getX();
                downY = getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downTime = System.currentTimeMillis();
                updateScreenBounds();
                // Stops a snap left running from an earlier release so it does not pull against
                // the new drag.
                animator.removeCallbacks();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = downX + event.getRawX() - downRawX;
                setX(x);
                float y = downY + event.getRawY() - downRawY;
                // y is kept between 0 and maxY minus view height, status bar height and 36.
                // Example: a 1920 screen, 200 view and 60 bar give a 1624 ceiling.
                if (y < 0) {
                    y = 0;
                }
                setY(y > maxY - getHeight() - statusBarHeight - 36 ? maxY - getHeight() - statusBarHeight - 36 : y);
                break;
            case MotionEvent.ACTION_UP:
                snapToEdge();
                boolean quikClick = isQuickClick();
                if (quikClick) {
                    handleClick();
                }
                break;
        }
        return true;
    }

    public void setOnFloatCallClickListener(FloatingCallClickListener floatCallClickListener) {
        this.floatCallClickListener = floatCallClickListener;
    }

    public void setOnFloatClickListener(FloatingClickListener floatClickListener) {
        this.floatClickListener = floatClickListener;
    }

    public class MoveAnimator implements Runnable {
        private Handler handler = new Handler(Looper.getMainLooper());
        private float destinationX;
        private float destinationY;
        private long startingTime;

        private void removeCallbacks() {
            handler.removeCallbacks(this);
        }

        public void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;
            startingTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            // Stops once the view is no longer under a window, for example after it has been
            // removed from its layout.
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }
            // Each frame moves the view by a growing fraction of the remaining distance and lands
            // on the target at 400 ms. Example: at 200 ms, x 100 with target 13 moves by -43.5 to
            // 56.5. The runnable reposts itself until progress reaches 1.
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / 400f);
            float deltaX = (destinationX - getX()) * progress;
            float deltaY = (destinationY - getY()) * progress;
            translateBy(deltaX, deltaY);
            if (progress < 1) {
                handler.post(this);
            }
        }

    }
}
