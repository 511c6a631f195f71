package com.hn.library.anim.danmaku;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One danmaku lane: a message enters at the right edge and flies out at the left. The lane is
 * available again once the message has fully left.
 */
public class LivePopMsgView extends FrameLayout {
    private static final long DURATION = 6000;

    private final TextView textView;
    private boolean available = true;

    public LivePopMsgView(Context context) {
        this(context, null);
    }

    public LivePopMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivePopMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        textView = new TextView(context);
        textView.setSingleLine();
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setShadowLayer(2, 1, 1, Color.parseColor("#66000000"));
        textView.setVisibility(INVISIBLE);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL | Gravity.START));
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * Flies the message across the lane; a null message or a busy lane is skipped.
     *
     * @param index the lane's place among its siblings; later lanes start a little later
     */
    public void showMessage(DanmakuMessage danmakuMessage, int index) {
        if (danmakuMessage == null || danmakuMessage.getMessage() == null || !available) {
            return;
        }
        available = false;
        textView.setText(danmakuMessage.getMessage());
        textView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        float from = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        float to = -textView.getMeasuredWidth();
        textView.setTranslationX(from);
        textView.setVisibility(VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, TRANSLATION_X, from, to);
        animator.setDuration(DURATION);
        animator.setStartDelay(Math.max(0, index) * 300L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                textView.setVisibility(INVISIBLE);
                available = true;
            }
        });
        animator.start();
    }
}
