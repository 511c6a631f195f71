/*
 * Stand-in for SVGAPlayer's SVGAImageView (com.github.yyued:SVGAPlayer-Android, not served here): an
 * ImageView that steps an SVGADrawable through its frames at the animation's fps and tells its
 * SVGACallback. The frames themselves are not rendered (no SVGA renderer in the stand-in).
 */
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private SVGACallback callback;
    private ValueAnimator animator;
    private boolean isAnimating;

    public SVGAImageView(Context context) {
        super(context);
    }

    /**
     * Attributes go only to ImageView here; the library's view also reads its own XML attributes,
     * such as loopCount, clearsAfterStop, source and autoPlay.
     */
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public int getLoops() {
        return loops;
    }

    /** How often the animation plays; 0 or less repeats it until stopped. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGAVideoEntity getVideoItem() {
        SVGADrawable drawable = getSVGADrawable();
        return drawable == null ? null : drawable.getVideoItem();
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        if (videoItem == null) {
            setImageDrawable(null);
            return;
        }
        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem == null ? new SVGADynamicEntity() : dynamicItem);
        drawable.setCleared(true);
        setImageDrawable(drawable);
    }

    private SVGADrawable getSVGADrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    /**
     * Playback here only moves the drawable's frame number and calls the callback; the library
     * also draws each frame and plays the file's audio.
     */
    public void startAnimation() {
        final SVGADrawable drawable = getSVGADrawable();
        if (drawable == null) return;
        stopAnimator();
        drawable.setCleared(false);
        SVGAVideoEntity videoItem = drawable.getVideoItem();
        final int frames = Math.max(1, videoItem.getFrames());
        int fps = Math.max(1, videoItem.getFPS());
        animator = ValueAnimator.ofInt(0, frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(frames * 1000L / fps);
        animator.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        animator.addUpdateListener(animation -> {
            int frame = (int) animation.getAnimatedValue();
            drawable.setCurrentFrame(frame);
            if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
                if (canceled) return;
                stopAnimation();
                if (callback != null) callback.onFinished();
            }
        });
        isAnimating = true;
        animator.start();
    }

    public void stepToFrame(int frame, boolean andPlay) {
        pauseAnimation();
        SVGADrawable drawable = getSVGADrawable();
        if (drawable == null) return;
        drawable.setCurrentFrame(frame);
        if (andPlay) {
            startAnimation();
            if (animator != null) animator.setCurrentPlayTime(frame * 1000L / Math.max(1, drawable.getVideoItem().getFPS()));
        }
    }

    public void pauseAnimation() {
        stopAnimation(false);
        if (callback != null) callback.onPause();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        stopAnimator();
        SVGADrawable drawable = getSVGADrawable();
        if (drawable != null) drawable.setCleared(clear);
    }

    /** Clears what the animation shows. */
    public void clear() {
        SVGADrawable drawable = getSVGADrawable();
        if (drawable != null) drawable.setCleared(true);
    }

    private void stopAnimator() {
        if (animator != null) {
            ValueAnimator current = animator;
            animator = null;
            current.cancel();
            current.removeAllListeners();
            current.removeAllUpdateListeners();
        }
        isAnimating = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
    }
}
