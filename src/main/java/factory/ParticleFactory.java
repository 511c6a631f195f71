package factory;

import android.graphics.Bitmap;
import android.graphics.Rect;

import particle.Particle;

/**
 * Splits the captured bitmap of a view, placed at bound, into the grid of particles that
 * ExplosionAnimator draws.
 */
public abstract class ParticleFactory {

    public abstract Particle[][] createParticles(Bitmap bitmap, Rect bound);
}
