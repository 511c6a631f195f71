/*
 * Reserves a padding band as wide as the shadow radius on all four sides, then, before drawing the
 * children, fills the inner rectangle with a white rounded rectangle. That rectangle's paint
 * carries a blurred shadow layer which spills into the band. Changing the colour or radius re-runs
 * the padding and shadow setup; changing the corner radius only redraws.
 */
package com.hn.library.view.group;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that draws a soft shadow around its content: it keeps a padding as wide as the
 * shadow and paints a blurred rounded rectangle under the children.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float shadowRadius;
    private float cornerRadius;
    private int shadowColor = Color.parseColor("#1A000000");

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        shadowRadius = 5 * density;
        cornerRadius = 8 * density;
        setWillNotDraw(false);
        // Shadow layers on shapes other than text are drawn only in software on older Android
        // versions, so this view renders without hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        shadowPaint.setColor(Color.WHITE);
        applyShadow();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        applyShadow();
        invalidate();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public void setShadowRadius(float radius) {
        shadowRadius = radius;
        applyShadow();
        invalidate();
    }

    private void applyShadow() {
        int pad = (int) shadowRadius;
        // Replaces any padding set from XML; for example, 5dp at density 3 gives 15px on each
        // side.
        setPadding(pad, pad, pad, pad);
        shadowPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The inner rectangle inside the padding, so the blur has room to show around it.
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint);
        super.dispatchDraw(canvas);
    }
}
