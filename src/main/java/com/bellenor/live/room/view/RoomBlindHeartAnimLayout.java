/*
 * Overlay that adds an ImageView for each heart, animates it between two points and removes it
 * when done. A counter of running hearts turns the separate animations into one start/end pair for
 * the listener. onAnimationStart fires when the first heart of a batch is added, and
 * onAnimationEnd fires when the last one finishes.
 */
package com.bellenor.live.room.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hn.library.utils.DensityUtils;
import com.bellenor.live.R;

/**
 * 相亲牵手成功时在两位嘉宾的麦位之间互相飞的爱心，全部飞完时回调 {@link OnAnimationListener#onAnimationEnd()}。
 */
public class RoomBlindHeartAnimLayout extends FrameLayout {
    private OnAnimationListener mListener;
    /**
     * Number of hearts still animating; only addHeart and its end callback change it.
     */
    private int mRunning = 0;
    private final int mHeartSize;

    public RoomBlindHeartAnimLayout(Context context) {
        this(context, null);
    }

    public RoomBlindHeartAnimLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomBlindHeartAnimLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHeartSize = DensityUtils.dp2px(context, 40);
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
        this.mListener = listener;
    }

    /**
     * 爱心从 (fromX, fromY) 飞到 (toX, toY)
     */
    public void addHeart(int fromX, int fromY, int toX, int toY) {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.icon_room_button_clear_heart);
        // The heart sits at the layout's top-left and moves only by translation, so the given
        // coordinates place its top-left corner relative to this layout, not its center.
        addView(heart, new LayoutParams(mHeartSize, mHeartSize));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(heart, "translationX", fromX, toX),
                ObjectAnimator.ofFloat(heart, "translationY", fromY, toY),
                ObjectAnimator.ofFloat(heart, "scaleX", 0.5f, 1.3f, 1f),
                ObjectAnimator.ofFloat(heart, "scaleY", 0.5f, 1.3f, 1f));
        set.setDuration(1500L);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
                mRunning--;
                if (mRunning == 0 && mListener != null) {
                    mListener.onAnimationEnd();
                }
            }
        });
        // Checked before the increment, so only the heart that raises the count from 0 reports a
        // start. For example, two hearts added together give one start and, after both finish, one
        // end.
        if (mRunning == 0 && mListener != null) {
            mListener.onAnimationStart();
        }
        mRunning++;
        set.start();
    }

    public interface OnAnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
