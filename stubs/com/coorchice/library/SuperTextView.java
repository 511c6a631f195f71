/*
 * Stand-in for SuperTextView (com.github.chenBingX:SuperTextView, not served here): a TextView that draws
 * a rounded solid or gradient ("shader") background with a stroke behind its text. Reads the stv_*
 * attributes of its layout: stv_corner, stv_solid, stv_stroke_width, stv_stroke_color, stv_shaderEnable,
 * stv_shaderStartColor, stv_shaderEndColor, stv_shaderMode (0 top-to-bottom, 1 bottom-to-top,
 * 2 left-to-right, 3 right-to-left).
 */
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class SuperTextView extends TextView {

    public static final int SHADER_MODE_TOP_TO_BOTTOM = 0;
    public static final int SHADER_MODE_BOTTOM_TO_TOP = 1;
    public static final int SHADER_MODE_LEFT_TO_RIGHT = 2;
    public static final int SHADER_MODE_RIGHT_TO_LEFT = 3;

    private float corner;
    private int solid = Color.TRANSPARENT;
    private float strokeWidth;
    private int strokeColor = Color.BLACK;
    private boolean shaderEnable;
    private int shaderStartColor;
    private int shaderEndColor;
    private int shaderMode = SHADER_MODE_TOP_TO_BOTTOM;
    private boolean needForceEventToParent;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) readAttrs(context, attrs);
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int resId = attrs.getAttributeNameResource(i);
            if (name == null || !name.startsWith("stv_") || resId == 0) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{resId});
            try {
                switch (name) {
                    case "stv_corner": corner = a.getDimension(0, 0); break;
                    case "stv_solid": solid = a.getColor(0, solid); break;
                    case "stv_stroke_width": strokeWidth = a.getDimension(0, 0); break;
                    case "stv_stroke_color": strokeColor = a.getColor(0, strokeColor); break;
                    case "stv_shaderEnable": shaderEnable = a.getBoolean(0, false); break;
                    case "stv_shaderStartColor": shaderStartColor = a.getColor(0, 0); break;
                    case "stv_shaderEndColor": shaderEndColor = a.getColor(0, 0); break;
                    case "stv_shaderMode": shaderMode = a.getInt(0, SHADER_MODE_TOP_TO_BOTTOM); break;
                    // Other stv_ attributes, such as stv_left_top_corner or stv_state_drawable,
                    // are ignored in this stub, whereas SuperTextView reads and draws them.
                    default: break;
                }
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float radius = Math.min(corner, Math.min(getWidth(), getHeight()) / 2f);
        paint.setStyle(Paint.Style.FILL);
        if (shaderEnable) {
            paint.setColor(Color.WHITE);
            paint.setShader(shader());
        } else {
            paint.setShader(null);
            paint.setColor(solid);
        }
        if (shaderEnable || Color.alpha(solid) != 0) canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setShader(null);
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        super.onDraw(canvas);
    }

    private Shader shader() {
        float w = getWidth();
        float h = getHeight();
        switch (shaderMode) {
            case SHADER_MODE_BOTTOM_TO_TOP:
                return new LinearGradient(0, h, 0, 0, shaderStartColor, shaderEndColor, Shader.TileMode.CLAMP);
            case SHADER_MODE_LEFT_TO_RIGHT:
                return new LinearGradient(0, 0, w, 0, shaderStartColor, shaderEndColor, Shader.TileMode.CLAMP);
            case SHADER_MODE_RIGHT_TO_LEFT:
                return new LinearGradient(w, 0, 0, 0, shaderStartColor, shaderEndColor, Shader.TileMode.CLAMP);
            default:
                return new LinearGradient(0, 0, 0, h, shaderStartColor, shaderEndColor, Shader.TileMode.CLAMP);
        }
    }

    public SuperTextView setSolid(int solid) {
        this.solid = solid;
        invalidate();
        return this;
    }

    public SuperTextView setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
        return this;
    }

    public SuperTextView setShaderEnable(boolean shaderEnable) {
        this.shaderEnable = shaderEnable;
        invalidate();
        return this;
    }

    public SuperTextView setShaderStartColor(int shaderStartColor) {
        this.shaderStartColor = shaderStartColor;
        invalidate();
        return this;
    }

    public SuperTextView setShaderEndColor(int shaderEndColor) {
        this.shaderEndColor = shaderEndColor;
        invalidate();
        return this;
    }

    /** Lets the links of a span text take clicks. */
    public void setMovementMethodDefault() {
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** With true, a touch the text's links handle still goes on to the parent. */
    public void setNeedForceEventToParent(boolean needForceEventToParent) {
        this.needForceEventToParent = needForceEventToParent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        return needForceEventToParent ? false : handled;
    }
}
