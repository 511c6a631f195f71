/*
 * Makes a FrameLayout draggable, keeping it inside screen bounds read once at construction. On
 * ACTION_DOWN it records the view position and the raw pointer position. Each ACTION_MOVE sets the
 * position to the recorded one plus the pointer's offset from its down point, clamped per axis.
 * setInitPosition places the view near the bottom right through RelativeLayout margins.
 */
package com.bellenor.live.room.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.hn.library.utils.DensityUtils;

import com.hn.library.utils.ScreenUtils;

/**
 * 可拖动的 FrameLayout，拖动范围限制在屏幕内
 */
public class HnMoveLFrameLayout extends FrameLayout {

    public int mScreenWidth;
    private int mScreenHeight;
    private int mStatusBarHeight;

    private float mOriginalX;
    private float mOriginalY;
    private float mOriginalRawX;
    private float mOriginalRawY;

    /**
     * This constructor calls init() as well, so the screen sizes are set for the drag limits.
     */
    public HnMoveLFrameLayout(Context context) {
        super(context);
        init();
    }

    public HnMoveLFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HnMoveLFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // These sizes are read once; later screen changes are not picked up.
        mStatusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        mScreenHeight = ScreenUtils.getScreenHeight(getContext());
        mScreenWidth = ScreenUtils.getScreenWidth(getContext());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Storing the view's own origin with the raw pointer position makes the drag
                // follow the finger's offset, independent of where on the view the touch began.
                mOriginalX = getX();
                mOriginalY = getY();
                mOriginalRawX = event.getRawX();
                mOriginalRawY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // For example, with the view at x=100 and the touch going down at raw x=500, a
                // move to raw x=450 gives x=50.
                float x = mOriginalX + event.getRawX() - mOriginalRawX;
                if (x < 32) {
                    x = 32;
                }
                // Upper bound is screen width minus view width minus 32 px. With a 1080 px screen
                // and a 300 px view, x is capped at 748.
                if (x > mScreenWidth - getWidth() - 32) {
                    x = mScreenWidth - getWidth() - 32;
                }
                setX(x);
                float y = mOriginalY + event.getRawY() - mOriginalRawY;
                if (y < 30) {
                    y = 30;
                }
                // Bottom bound leaves room for the view height, the status bar and a further 160
                // px. The margins here are raw pixels, not dp.
                if (y > mScreenHeight - getHeight() - mStatusBarHeight - 160) {
                    y = mScreenHeight - getHeight() - mStatusBarHeight - 160;
                }
                setY(y);
                break;
        }
        // Returning true for every non-null event, including ACTION_DOWN, keeps this view
        // receiving the rest of the gesture.
        return true;
    }

    public void setInitPosition() {
        // The cast requires the parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) getLayoutParams();
        // For example, a 2340 px screen, 400 dp at density 3 (1200 px) and an 80 px status bar
        // give a top margin of 1060.
        lParams.topMargin = mScreenHeight - DensityUtils.dp2px(getContext(), 400.0F) - mStatusBarHeight;
        lParams.leftMargin = mScreenWidth - DensityUtils.dp2px(getContext(), 206.0F) - 32;
    }
}
