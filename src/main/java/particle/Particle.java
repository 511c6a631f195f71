package particle;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One piece of an exploding view; draws itself at the given point of the explosion (0 to 1).
 */
public abstract class Particle {

    public abstract void draw(Canvas canvas, Paint paint, float fraction);
}
