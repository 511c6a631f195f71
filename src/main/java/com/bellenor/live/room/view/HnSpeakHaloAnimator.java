/*
 * Plays a speaking halo from an SVGA view, showing it on start and hiding it 2 seconds later
 * through forceStop. A start while an animation is already running does nothing, so repeated calls
 * neither restart it nor add extra timers.
 */
package com.bellenor.live.room.view;

import android.content.Context;
import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

public class HnSpeakHaloAnimator {

    private SVGAImageView mSvga;

    public HnSpeakHaloAnimator(Context context, SVGAImageView svga) {
        mSvga = svga;
    }

    public void forceStop() {
        if (mSvga != null) {
            mSvga.stopAnimation(false);
            mSvga.setVisibility(View.GONE);
        }
    }

    public void startAnimation() {
        if (mSvga == null) {
            return;
        }
        if (!mSvga.isAnimating()) {
            mSvga.setVisibility(View.VISIBLE);
            mSvga.startAnimation();
            // The hide is posted to the view's own message queue, so it runs on the UI thread 2000
            // ms after this start.
            mSvga.postDelayed(new Runnable() {
                @Override
                public void run() {
                    forceStop();
                }
            },2000);
        }
    }
}
