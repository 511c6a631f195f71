/*
 * A RelativeLayout that masks its background and children to a rounded rectangle and can stroke a
 * border on top. The constructor reads the radius and stroke settings from RoundLayoutAttr, and
 * onLayout copies the view size into bounds. draw uses bounds for an off-screen white mask layer
 * and a content layer composited with SRC_IN. The radius and stroke width can be changed later
 * through setters, and each setter invalidates the view.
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
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.hn.library.R;

public class RoundRelativeLayout extends RelativeLayout {
    /**
     * Local drawing area. onLayout sets it, and it stays empty before the first layout.
     */
    private final RectF            bounds       = new RectF();
    private       float            cornerRadius = 0.0f;
    private final Paint            contentPaint = new Paint();
    private final Paint            clipPaint    = new Paint();
    private final Paint            strokePaint  = new Paint();
    public        float            strokeWidth  = 0.0f;
    public        int              strokeColor  = -1;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    @Override
    public void draw(Canvas canvas) {
        // Rounding is active only for a positive radius. Otherwise the superclass draws directly.
        if (cornerRadius > 0) {
            canvas.saveLayer(bounds, clipPaint, Canvas.ALL_SAVE_FLAG);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, clipPaint);
            // The content layer is merged onto the mask using contentPaint's SRC_IN when restore
            // runs. As a result, only pixels covered by the white round rect are kept.
            canvas.saveLayer(bounds, contentPaint, Canvas.ALL_SAVE_FLAG);
            super.draw(canvas);
            canvas.restore();
            RectF strokeRect = new RectF();
            // The rect is inset by half the stroke width because a stroke straddles its path.
            // Width 6 on a 120-pixel-wide view gives left 3 and right 117.
            strokeRect.set(bounds.left + (strokeWidth / 2),
                           bounds.top + (strokeWidth / 2),
                           bounds.right - (strokeWidth / 2),
                           bounds.bottom - (strokeWidth / 2));
            if (strokeWidth > 0) {
                // The full cornerRadius is used on the inset rect, so with radius 20 and width 4
                // the border's corners use radius 20 around a rect inset by 2.
                canvas.drawRoundRect(strokeRect, cornerRadius, cornerRadius, strokePaint);
            }
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int width = getWidth();
        int height = getHeight();
        // The rect is anchored at zero because the canvas passed to draw uses view-local
        // coordinates.
        bounds.set(0, 0, width, height);
    }

    public void setCorner(float corner) {
        if (corner > 0.0f) {
            // COMPLEX_UNIT_PX makes applyDimension return corner as given, in pixels. A value of
            // zero or less switches rounding off.
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, corner, new DisplayMetrics());
        } else {
            cornerRadius = 0;
        }
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        if (strokeWidth > 0.0f) {
            this.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, strokeWidth, new DisplayMetrics());
        } else {
            this.strokeWidth = 0;
        }
        // Both the field, used for the inset, and the paint, used to stroke, must carry the new
        // width.
        strokePaint.setStrokeWidth(this.strokeWidth);
        invalidate();
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundLayoutAttr);
            strokeColor = array.getColor(R.styleable.RoundLayoutAttr_stroke_color, strokeColor);
            strokeWidth = array.getDimensionPixelSize(R.styleable.RoundLayoutAttr_stroke_width, 0);
            cornerRadius = array.getDimensionPixelSize(R.styleable.RoundLayoutAttr_round_corner, 0);
            array.recycle();
        }
        contentPaint.setAntiAlias(true);
        // SRC_IN on the content layer's paint is what makes the mask clip.
        contentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        contentPaint.setStyle(Paint.Style.FILL);
        clipPaint.setAntiAlias(true);
        clipPaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        // The stroke paint uses the strokeColor read from attributes.
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Setting a background lets this ViewGroup go through draw(Canvas), where the rounding
        // happens. A background already set in XML is kept.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }
}
