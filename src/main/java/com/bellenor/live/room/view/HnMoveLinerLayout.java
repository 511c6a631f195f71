/*
 * Provides a floating, draggable LinearLayout base. It moves with the finger inside clamped bounds
 * and treats a touch released within TOUCH_TIME_THRESHOLD ms of ACTION_DOWN as a click, forwarded
 * to mOnFloatClickListener. mScreenWidth holds the screen width minus the view's own width and is
 * refreshed by updateSize in init and on every ACTION_DOWN. MoveAnimator glides the view toward a
 * target point on the main looper.
 */
package com.bellenor.live.room.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.hn.library.utils.ScreenUtils;

/**
 * 悬浮窗基础类
 */
public class HnMoveLinerLayout extends LinearLayout {

    public static final int MARGIN_EDGE = 13;
    /**
     * Milliseconds between down and up below which a touch counts as a click.
     */
    private static final int TOUCH_TIME_THRESHOLD = 150;

    public int mScreenWidth;
    private int mScreenHeight;
    private float mOriginalX;
    private float mOriginalY;
    private float mOriginalRawX;
    private float mOriginalRawY;

    private long mLastTouchDownTime;
    public OnClickListener mOnFloatClickListener;
    public interface OnClickListener {
        void onClick();
    }

    private int mStatusBarHeight;

    /**
     * This constructor does not call init, so the status bar height stays 0 and the screen sizes
     * stay 0 until the first ACTION_DOWN calls updateSize.
     */
    public HnMoveLinerLayout(Context context) {
        super(context);
    }

    public HnMoveLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HnMoveLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mStatusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        setClickable(true);
        updateSize();
    }

    private void move(float x, float y) {
        setX(getX() + x);
        setY(getY() + y);
    }

    public void dealClickEvent() {
        if (mOnFloatClickListener != null) {
            mOnFloatClickListener.onClick();
        }
    }

    /**
     * Since mScreenWidth already excludes the view width, a 1080 px screen and a 200 px view give
     * middle 440, not 540.
     */
    public boolean isNearestLeft() {
        int middle = mScreenWidth / 2;
        float currentX = getX();
        return currentX < middle;
    }

    /**
     * Only elapsed time is checked, not distance, so a quick drag released within 150 ms also
     * counts as a click.
     */
    public boolean isOnClickEvent() {
        long duration = System.currentTimeMillis() - mLastTouchDownTime;
        return duration < TOUCH_TIME_THRESHOLD;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mOriginalX = getX();
                mOriginalY = getY();
                mOriginalRawX = event.getRawX();
                mOriginalRawY = event.getRawY();
                mLastTouchDownTime = System.currentTimeMillis();
                // Refreshed on every touch because getWidth() is 0 before the first layout, which
                // makes the value computed in init too large.
                updateSize();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = mOriginalX + event.getRawX() - mOriginalRawX;
                if (x < 32) {
                    x = 32;
                }
                // The view width is already subtracted in mScreenWidth. With a 1080 px screen and
                // a 200 px view, x stops at 848.
                if (x > mScreenWidth - 32) {
                    x = mScreenWidth - 32;
                }
                setX(x);
                float y = mOriginalY + event.getRawY() - mOriginalRawY;
                // The top bound sits 60 px below the status bar, so the view cannot be dragged
                // under it.
                if (y < mStatusBarHeight + 60) {
                    y = mStatusBarHeight + 60;
                }
                if (y > mScreenHeight - getHeight() - mStatusBarHeight - 36) {
                    y = mScreenHeight - getHeight() - mStatusBarHeight - 36;
                }
                setY(y);
                break;

            case MotionEvent.ACTION_UP:
                // Fires on ACTION_UP whenever the press was short, whether or not the view moved.
                if (isOnClickEvent()) {
                    dealClickEvent();
                }
                break;
        }
        return true;
    }

    /**
     * 移除点击事件
     */
    public void removeOnFloatClickListener() {
        mOnFloatClickListener = null;
    }

    /**
     * 更新屏幕尺寸
     */
    public void updateSize() {
        // Stores the usable width for the view's left edge rather than the raw screen width.
        mScreenWidth = ScreenUtils.getScreenWidth(getContext()) - getWidth();
        mScreenHeight = ScreenUtils.getScreenHeight(getContext());
    }

    public void setOnFloatClickListener(OnClickListener listenerHistory) {
        mOnFloatClickListener = listenerHistory;
    }

    public void moveToEdge() {
    }

    /**
     * 移动动画
     */
    public class MoveAnimator implements Runnable {

        private Handler handler = new Handler(Looper.getMainLooper());
        private float destinationX;
        private float destinationY;
        private long startingTime;

        public void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;
            startingTime = System.currentTimeMillis();
            // Posting to the main looper keeps every setX and setY on the UI thread, even when
            // start is called from elsewhere.
            handler.post(this);
        }

        @Override
        public void run() {
            // Stops animating once the view's root is no longer attached to a parent.
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }

            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / 400f);
            // For example, 100 ms in, progress is 0.25, so a view at x=0 heading to 400 moves 100.
            // At progress 1 the whole remaining gap is applied, so it ends exactly on target.
            float deltaX = (destinationX - getX()) * progress;
            float deltaY = (destinationY - getY()) * progress;
            move(deltaX, deltaY);
            if (progress < 1) {
                handler.post(this);
            }
        }

        private void stop() {
            handler.removeCallbacks(this);
        }
    }
}
