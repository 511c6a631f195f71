/*
 * Animates a value from 0 to 1 over 1024 ms and draws a grid of particles that the ParticleFactory
 * cuts once from the given bitmap and bounds. drawPieces draws every particle at the current
 * value, then invalidates the host view. The next onDraw calls drawPieces again, so redraws
 * continue while the animator runs.
 */
package com.bellenor.live.widget.explosion;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import factory.ParticleFactory;
import particle.Particle;

public class ExplosionAnimator extends ValueAnimator {
    
    private ParticleFactory splitter;
    public static final int DURATION = 1024;

    private Paint paint;
    private View view;
    private Particle[][] pieces;

    public ExplosionAnimator(View view, Bitmap bitmap, Rect bound,ParticleFactory splitter) {
        this.splitter = splitter;
        paint = new Paint();
        this.view = view;
        setFloatValues(0.0f, 1.0f);
        setDuration(DURATION);
        // Particles are built once here; each frame only redraws them.
        this.pieces = this.splitter.createParticles(bitmap, bound);
    }

    public void drawPieces(Canvas canvas) {
        // Before start, nothing is drawn and no further redraw is requested.
        if (!isStarted()) {
            return;
        }
        for (Particle[] row : pieces) {
            for (Particle particle : row) {
                // The value is a Float because the animator was set up with setFloatValues.
                particle.draw(canvas,paint,(Float)getAnimatedValue());
            }
        }
        // Requests the next frame, which keeps the draw loop going while the animation runs.
        view.invalidate();
    }

    @Override
    public void start() {
        super.start();
        // Starts the first redraw so drawPieces runs without waiting for another invalidate.
        view.invalidate();
    }
}
