/*
 * Shows one shooting star per startAnimation call: a 24 dp ImageView is added, moved in a straight
 * line from the path's start to its end while fading out over 2 seconds, then removed. Several
 * calls can run at once, each with its own star.
 */
package com.bellenor.live.widget.startAnim;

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
 * 匹配页背景上划过的流星：每次 {@link #startAnimation(MovePath)} 放出一颗星星，沿路径移动并淡出
 */
public class HnStartAnimLayout extends FrameLayout {
    private final int mStarSize;

    public HnStartAnimLayout(Context context) {
        this(context, null);
    }

    public HnStartAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStarSize = DensityUtils.dp2px(context, 24);
    }

    public void startAnimation(MovePath path) {
        if (path == null) {
            // A null path adds nothing.
            return;
        }
        final ImageView star = new ImageView(getContext());
        star.setImageResource(R.drawable.icon_stars);
        // Added at the top-left, so the path values act as pixel offsets from that corner.
        addView(star, new LayoutParams(mStarSize, mStarSize));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(star, "translationX", path.getStartX(), path.getEndX()),
                ObjectAnimator.ofFloat(star, "translationY", path.getStartY(), path.getEndY()),
                ObjectAnimator.ofFloat(star, "alpha", 1f, 0f));
        set.setDuration(2000L);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each finished star is removed so they don't pile up as children.
                removeView(star);
            }
        });
        set.start();
    }
}
