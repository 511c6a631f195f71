/*
 * Overlay that flies gift icons between points. Each icon is its own ImageView, loaded with Glide,
 * moved by translation, then faded and removed. The list of running sets turns many icons into one
 * start/end pair for the listener, and clearAnimation() stops all of them at once.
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

import com.bumptech.glide.Glide;
import com.hn.library.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 小礼物飞行动画：礼物图标从送礼人（不指定时从底部礼物栏）飞到收礼人的麦位上，放大后消失。
 * 一批礼物全部飞完时回调 {@link OnAnimationListener#onAnimationEnd()}。
 */
public class RoomGiftLayout extends FrameLayout {
    private static final long FLY_DURATION = 1200L;
    private static final long FADE_DURATION = 500L;

    private OnAnimationListener mListener;
    /**
     * Defaults to false, so until setLiveRoom(true) is called, icons start from the bottom center.
     */
    private boolean mLiveRoom;
    private int mIconSize;
    /**
     * Sets still running; an empty list means idle, which is what the start and end callbacks
     * test.
     */
    private final List<AnimatorSet> mRunning = new ArrayList<>();

    public RoomGiftLayout(Context context) {
        this(context, null);
    }

    public RoomGiftLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomGiftLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIconSize = DensityUtils.dp2px(context, 40);
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
        this.mListener = listener;
    }

    /**
     * 直播间的礼物按钮在右下角，派对房在底部中间
     */
    public void setLiveRoom(boolean liveRoom) {
        this.mLiveRoom = liveRoom;
    }

    /**
     * 从礼物栏飞出
     */
    public void addHeart(String url, int toX, int toY, boolean isAddHeight) {
        // With a layout 1080 px wide and 1920 px tall and a 120 px icon, a live room starts at x
        // 840 and a party room at x 480, both at y 1680.
        int startX = mLiveRoom ? getWidth() - mIconSize * 2 : (getWidth() - mIconSize) / 2;
        int startY = getHeight() - mIconSize * 2;
        addHeart(url, toX, toY, startX, startY, isAddHeight);
    }

    /**
     * 从 (sendX, sendY) 飞到 (toX, toY)；isAddHeight 时落在目标头像的中间
     */
    public void addHeart(String url, int toX, int toY, int sendX, int sendY, boolean isAddHeight) {
        final ImageView icon = new ImageView(getContext());
        addView(icon, new LayoutParams(mIconSize, mIconSize));
        // Glide loads the image without blocking, so the icon may start flying before its picture
        // appears.
        Glide.with(getContext()).load(url).into(icon);
        // The offset is halved again where it is used, so each coordinate moves by a quarter of
        // the icon size; a 120 px icon gives an offset of 60 and a shift of 30.
        int offset = isAddHeight ? mIconSize / 2 : 0;
        icon.setTranslationX(sendX);
        icon.setTranslationY(sendY);

        AnimatorSet fly = new AnimatorSet();
        fly.playTogether(ObjectAnimator.ofFloat(icon, "translationX", sendX, toX + offset / 2f),
                ObjectAnimator.ofFloat(icon, "translationY", sendY, toY + offset / 2f),
                ObjectAnimator.ofFloat(icon, "scaleX", 0.6f, 1.2f),
                ObjectAnimator.ofFloat(icon, "scaleY", 0.6f, 1.2f));
        fly.setDuration(FLY_DURATION);
        ObjectAnimator fade = ObjectAnimator.ofFloat(icon, "alpha", 1f, 0f);
        fade.setDuration(FADE_DURATION);
        final AnimatorSet set = new AnimatorSet();
        // Flies for 1200 ms and then fades for 500 ms, so each icon is on screen for about 1.7 s
        // before the end listener removes it.
        set.playSequentially(fly, fade);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(icon);
                mRunning.remove(set);
                if (mRunning.isEmpty() && mListener != null) {
                    mListener.onAnimationEnd();
                }
            }
        });
        if (mRunning.isEmpty() && mListener != null) {
            mListener.onAnimationStart();
        }
        mRunning.add(set);
        set.start();
    }

    /**
     * 停下正在飞的礼物
     */
    @Override
    public void clearAnimation() {
        super.clearAnimation();
        List<AnimatorSet> running = new ArrayList<>(mRunning);
        mRunning.clear();
        for (AnimatorSet set : running) {
            // Listeners are removed before cancel because cancel would otherwise run the end
            // callback, which removes the icon and calls onAnimationEnd. As a result, the listener
            // gets no end call after a clear, and removeAllViews takes the icons off instead.
            set.removeAllListeners();
            set.cancel();
        }
        removeAllViews();
    }

    public interface OnAnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
