/*
 * Each start call builds one AnimatorSet from three infinite animators for each layer that is not
 * null (scale X, scale Y and alpha), and plays them together. The stop method cancels that set and
 * puts both layers back to scale 1, alpha 1 and invisible. The isRunning check in start keeps a
 * second set from being built while one plays. startAnim, startAnimation, stopAnim and
 * stopAnimation only forward to start and stop.
 */
package com.hn.library.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Ripple behind the record button while recording: two layer views grow and fade out over and
 * over, the second half a period behind the first. Stopping hides the layers again.
 */
public class RecordWaveAnimator {
    /**
     * Length in milliseconds of one grow-and-fade cycle; the second layer starts PERIOD / 2 = 800
     * ms later, so one ripple is always half a cycle ahead of the other.
     */
    private static final long PERIOD = 1600;

    private final View layer1;
    private final View layer2;
    private AnimatorSet animatorSet;

    public RecordWaveAnimator(Context context, View layer1, View layer2) {
        this.layer1 = layer1;
        this.layer2 = layer2;
    }

    public boolean isRunning() {
        return animatorSet != null && animatorSet.isRunning();
    }

    public void start() {
        // Without this guard a second set would animate the same properties, and its reference
        // would replace the first, so stop could no longer cancel the first set.
        if (isRunning()) {
            return;
        }
        List<Animator> all = new ArrayList<>();
        addWave(all, layer1, 0);
        addWave(all, layer2, PERIOD / 2);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(all);
        animatorSet.start();
    }

    private void addWave(List<Animator> out, View layer, long delay) {
        // A null layer adds no animators, so the ripple also works with only one layer.
        if (layer == null) {
            return;
        }
        // Layers are made visible here because reset leaves them INVISIBLE.
        layer.setVisibility(View.VISIBLE);
        out.add(repeat(ObjectAnimator.ofFloat(layer, View.SCALE_X, 1f, 1.6f), delay));
        out.add(repeat(ObjectAnimator.ofFloat(layer, View.SCALE_Y, 1f, 1.6f), delay));
        out.add(repeat(ObjectAnimator.ofFloat(layer, View.ALPHA, 1f, 0f), delay));
    }

    private static ObjectAnimator repeat(ObjectAnimator animator, long delay) {
        animator.setDuration(PERIOD);
        // A start delay only applies to the first run; repeats restart at once, so the 800 ms
        // offset between the layers stays for every cycle.
        animator.setStartDelay(delay);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        return animator;
    }

    public void stop() {
        if (animatorSet != null) {
            // Cancelling leaves each property at its current value, which is why reset follows.
            animatorSet.cancel();
            animatorSet = null;
        }
        reset(layer1);
        reset(layer2);
    }

    private static void reset(View layer) {
        if (layer != null) {
            layer.setScaleX(1f);
            layer.setScaleY(1f);
            layer.setAlpha(1f);
            layer.setVisibility(View.INVISIBLE);
        }
    }

    public void startAnim() {
        start();
    }

    public void stopAnim() {
        stop();
    }

    public void startAnimation() {
        start();
    }

    public void stopAnimation() {
        stop();
    }
}
