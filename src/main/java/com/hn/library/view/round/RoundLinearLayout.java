/*
 * A LinearLayout that clips its background and children to a rounded rectangle and can draw a
 * rounded border over them. The constructor reads the radius, stroke width and stroke color from
 * the RoundLayoutAttr styleable, and the setters change them later and call invalidate. onLayout
 * keeps bounds equal to the view's size. draw then uses bounds for two off-screen layers: a white
 * round-rect mask, and a content layer merged onto it with SRC_IN. A radius of zero or less
 * bypasses all of this.
 */
package com.hn.library.view.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.hn.library.R;

public class RoundLinearLayout extends LinearLayout {
    private String tag = getClass().getSimpleName();
    /**
     * Drawing rectangle in the view's own coordinates; it is empty until the first layout, and
     * onLayout fills it.
     */
    private final RectF            bounds       = new RectF();
    private       float            cornerRadius = 0.0f;
    private final Paint            contentPaint = new Paint();
    private final Paint            clipPaint    = new Paint();
    private final Paint            strokePaint  = new Paint();
    public        float            strokeWidth  = 0.0f;
    public        int              strokeColor  = -1;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    @Override
    public void draw(Canvas canvas) {

        // With a radius of zero or less, no layers or border are drawn and the view paints like a
        // plain LinearLayout.
        if (cornerRadius > 0) {
            // This outer off-screen layer receives the white round rect that serves as the mask.
            canvas.saveLayer(bounds, clipPaint, Canvas.ALL_SAVE_FLAG);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, clipPaint);
            // Everything drawn into this inner layer is merged through contentPaint's SRC_IN mode
            // when it is restored. Only pixels that land on the mask survive, so the background
            // and children are rounded alike.
            canvas.saveLayer(bounds, contentPaint, Canvas.ALL_SAVE_FLAG);
            super.draw(canvas);
            canvas.restore();
            // The border is drawn after the content layer is merged, so it sits on top of the
            // children and is not clipped by SRC_IN.
            RectF strokeRect = new RectF();
            // A stroke is centred on its path, so the rect is inset by half the width to keep the
            // stroke inside bounds. For example, width 4 on a 100 by 100 view gives a rect from 2
            // to 98.
            strokeRect.set(bounds.left + (strokeWidth / 2),
                           bounds.top + (strokeWidth / 2),
                           bounds.right - (strokeWidth / 2),
                           bounds.bottom - (strokeWidth / 2));
            if (strokeWidth > 0) {
                // The radius shrinks by the same half width so that the stroke's outer edge
                // follows the mask curve: radius 20 with width 4 gives 18.
                canvas.drawRoundRect(strokeRect, cornerRadius - (strokeWidth / 2), cornerRadius - (strokeWidth / 2), strokePaint);
            }
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The size is read after the parent has laid out the children. The origin is zero because
        // draw works in local coordinates.
        int width = getWidth();
        int height = getHeight();
        bounds.set(0, 0, width, height);
    }

    public void setCorner(float corner) {
        if (corner > 0.0f) {
            // applyDimension with pixel units returns the value unchanged, so corner is taken in
            // pixels.
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, corner, new DisplayMetrics());
        } else {
            cornerRadius = 0;
        }
        invalidate();
    }

    public void setStrokeColor(String strokeColor) {
        if (strokePaint == null) {
            return;
        }
        // A null or empty string keeps the current color. Color.parseColor throws
        // IllegalArgumentException for text it cannot parse. Only the paint changes; the public
        // strokeColor field keeps its value.
        if (!TextUtils.isEmpty(strokeColor)) {
            strokePaint.setColor(Color.parseColor(strokeColor));
        }
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        if (strokeWidth > 0.0f) {
            this.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, strokeWidth, new DisplayMetrics());
        } else {
            this.strokeWidth = 0;
        }
        // draw insets the rect using the field but strokes using the paint's width, so both must
        // be updated together.
        strokePaint.setStrokeWidth(this.strokeWidth);
        invalidate();
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundLayoutAttr);
            strokeColor = array.getColor(R.styleable.RoundLayoutAttr_stroke_color, strokeColor);
            // getDimensionPixelSize turns the attribute into whole pixels.
            strokeWidth = array.getDimensionPixelSize(R.styleable.RoundLayoutAttr_stroke_width, 0);
            cornerRadius = array.getDimensionPixelSize(R.styleable.RoundLayoutAttr_round_corner, 0);
            array.recycle();
        }
        contentPaint.setAntiAlias(true);
        contentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        contentPaint.setStyle(Paint.Style.FILL);
        clipPaint.setAntiAlias(true);
        clipPaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        // A ViewGroup without a background is normally rendered without calling draw(Canvas). A
        // background makes sure the clipping override runs.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }
}
