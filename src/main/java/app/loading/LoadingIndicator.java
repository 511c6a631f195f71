/*
 * Base for loading animations. init builds one anti-aliased, round-capped, black stroke paint and
 * hands it to setupIndicator; animation progress goes to updateFrame with a repeat counter; alpha
 * and color-filter changes are applied to that same paint.
 */
package app.loading;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;

import com.hn.library.view.loading.Indicator;

public abstract class LoadingIndicator extends Indicator {
    private Paint paint;
    /**
     * Advances once per animation repeat and is passed to updateFrame with every progress tick.
     */
    private int frameIndex = 0;

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6.0f);
        paint.setColor(Color.BLACK);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public void onAnimationProgress(ValueAnimator animator, float progress) {
        updateFrame(animator, progress, frameIndex);
    }

    @Override
    public final void init(Context context) {
        // The paint is created here, so init must run before applyAlpha or applyColorFilter, which
        // use it directly.
        initPaint();
        setupIndicator(context, paint);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        //记录当前动画在循环动画中的位置
        if (++frameIndex > getFrameCount()) {
            // The counter runs from 0 up to getFrameCount() inclusive before wrapping: with
            // getFrameCount() of 4, it goes 0, 1, 2, 3, 4, then the increment to 5 sends it back
            // to 0.
            frameIndex = 0;
        }
    }

    @Override
    public void applyAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void applyColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }


    public abstract void setupIndicator(Context context, Paint paint);

    public abstract void updateFrame(ValueAnimator animator, float progress, int frameIndex);

    public abstract int getFrameCount();
}
