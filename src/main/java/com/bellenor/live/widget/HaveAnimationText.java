/*
 * Types a string into the edit text one character at a time. setSourceText splits the text into
 * one-char strings and builds a linear ValueAnimator over their indices, lasting charDuration ms
 * per char. start clears the typed buffer and runs the animator, and each update appends the chars
 * reached since the last update and sets the text. The finish listener is called when the last
 * index is reached, also when stop ends the animator early. setSourceText must be called before
 * start, since start does nothing while no animator exists.
 */
package com.bellenor.live.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.Nullable;

public class HaveAnimationText extends AppCompatEditText {

    private String[] chars;
    private StringBuffer buffer = new StringBuffer();
    private int length;
    /**
     * -1 means nothing is typed yet, so the first update appends from index 0.
     */
    private int lastIndex = -1;
    private ValueAnimator animator;
    private int charDuration = 200;
    private OnAnimationFinishListener listener;

    public HaveAnimationText(Context context) {
        this(context, null);
    }

    public HaveAnimationText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void setupAnimator() {
        // For "abc" the animated value runs 0 to 2 over 3 * 200 = 600 ms.
        animator = ValueAnimator.ofInt(0, length - 1);
        animator.setDuration(length * charDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int curValue = (int) animation.getAnimatedValue();
                // Several frames can map to the same int, so an index is appended only when it
                // changes; a frame that jumps several indices appends every char it passed.
                if (lastIndex != curValue) {
                    for (int i = lastIndex + 1; i <= curValue; i++) {
                        buffer.append(chars[i]);
                    }
                    lastIndex = curValue;
                    // The listener is called before setText, so at that moment the view still
                    // shows the text without the final chars.
                    if (lastIndex == length - 1 && listener != null) {
                        listener.onAnimationFinished();
                    }
                    setText(buffer.toString());
                }
            }
        });
    }

    public HaveAnimationText setOnAnimationFinishListener(OnAnimationFinishListener listener) {
        this.listener = listener;
        return this;
    }

    public HaveAnimationText setSourceText(String text) {
        // Empty text is ignored, leaving any earlier chars and animator in place.
        if (!text.isEmpty()) {
            if (animator != null) {
                // Cancelling first stops the old animator from appending further chars once length
                // and chars are replaced.
                animator.cancel();
            }
            length = text.length();
            chars = new String[length];
            for (int i = 0; i < length; i++) {
                chars[i] = text.substring(i, i + 1);
            }
            setupAnimator();
        }
        return this;
    }

    public HaveAnimationText start() {
        if (animator != null) {
            // Resetting the buffer and index makes a restart type from the first char again
            // instead of appending to the last run.
            buffer.setLength(0);
            lastIndex = -1;
            animator.start();
        }
        return this;
    }

    public HaveAnimationText stop() {
        if (animator != null) {
            // end() jumps to the final value, so any chars not yet typed are appended, and the
            // listener fires.
            animator.end();
        }
        return this;
    }

    public interface OnAnimationFinishListener {
        void onAnimationFinished();
    }
}
