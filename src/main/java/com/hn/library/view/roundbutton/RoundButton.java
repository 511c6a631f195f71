/*
 * A single-line, centred text button whose background is a GradientDrawable subclass built from
 * RoundButton attributes. Those attributes give the corner radius, a dashed or solid stroke and a
 * fill color list. When the fill is a single color and pressedRatio exceeds a small threshold, a
 * two-state list is generated whose pressed color is the fill darkened in HSV value. The nested
 * drawable follows view state changes and, in circular mode, recomputes its radius from its
 * bounds. The setBtnBackground methods repeat the constructor's build with a new fill and replace
 * the background.
 */
package com.hn.library.view.roundbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hn.library.R;

public class RoundButton extends AppCompatTextView {
    private        int              strokeWidth;
    private        int              strokeDashWidth;
    private        int              strokeDashGap;
    /**
     * Factor for the HSV value of the pressed color. At 0.0001 or below, no pressed state is
     * generated.
     */
    private        float            pressedRatio;
    private        int              strokeColor;
    /**
     * A value of -1 selects circular mode, in which the drawable derives its radius from its
     * bounds instead of this value.
     */
    private        int              cornerRadius;
    private        ColorStateList   solidColor;

    public RoundButton(Context context) {
        this(context, null);
    }

    /**
     * GradientDrawable that follows a ColorStateList and, when circular, rounds its corners to half the shorter side.
     */

    public static class RoundButtonDrawable extends GradientDrawable {
        private ColorStateList colorStateList;
        private int            currentColor;
        private boolean        circular = false;

        public RoundButtonDrawable(boolean circular) {
            this.circular = circular;
        }

        public void setColorStateList(ColorStateList colorStateList) {
            this.colorStateList = colorStateList;
            // The default color is applied at once so the drawable shows a color before any state
            // change. Passing null throws a NullPointerException here.
            setColor(this.colorStateList.getDefaultColor());
        }

        @Override
        public boolean isStateful() {
            // Reporting stateful when the list has states makes the view pass its state changes to
            // onStateChange.
            return super.isStateful() || (colorStateList != null && colorStateList.isStateful());
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);

            if (circular) {
                RectF rect = new RectF(getBounds());
                // Half the shorter side turns the shape into a pill or circle: bounds of 200 by 80
                // give a radius of 40.
                setCornerRadius((rect.height() > rect.width() ? rect.width() : rect.height()) / 2);
            }
        }

        @Override
        public boolean onStateChange(int[] stateSet) {

            if (colorStateList != null) {
                // A state set that matches no entry yields 0. Returning true only on a real change
                // signals that a redraw is needed.
                int color = colorStateList.getColorForState(stateSet, 0);
                if (currentColor != color) {
                    setColor(color);
                    return true;
                }
            }
            return false;
        }

        @Override
        public void setColor(int argb) {
            // Recording the color here, for every caller, lets onStateChange skip redundant
            // updates.
            this.currentColor = argb;
            super.setColor(argb);
        }
    }

    public ColorStateList createPressedColorStateList(int color, float factor) {
        int     darken          = darkenColor(color, factor);
        // ColorStateList uses the first spec that matches. The empty set matches every state, so
        // it must come after the pressed spec, or the pressed color would never be chosen.
        int[][] states          = new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}};
        int[]   stateColorArray = new int[]{darken, color};
        return new ColorStateList(states, stateColorArray);
    }

    public int darkenColor(int color, float val) {
        // fully transparent colors fall back to a faint grey so the pressed state stays visible
        if (color >> 24 == 0) {
            color = 0x22808080;
        }
        // Only the value (brightness) channel is scaled, and hue and saturation are kept. For
        // example, V 0.5 with factor 0.8 becomes 0.4.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= val;
        // The alpha argument comes from the top byte of color through an arithmetic shift.
        return Color.HSVToColor(color >> 24, hsv);
    }

    public int toGrayscale(int rgbColor) {
        // The alpha bits are ignored and the result is always opaque. Pure red 255 gives
        // round(76.245) = 76.
        int r = (rgbColor & 0xFF0000) >> 16;
        int g = (rgbColor & 0x00FF00) >> 8;
        int b = (rgbColor & 0x0000FF) >> 0;

        int gray = Math.round(0.299f * r + 0.587f * g + 0.114f * b);
        return Color.argb(255, gray, gray, gray);
    }

    public void setBtnBackgroundRgb(int r, int c, int b){
        // Each call builds a fresh drawable from the current corner and stroke settings. The fill
        // is an opaque color made from the three arguments.
        RoundButtonDrawable bg = new RoundButtonDrawable(cornerRadius == -1);
        bg.setCornerRadius(cornerRadius == -1 ? 0 : cornerRadius);
        bg.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
        solidColor = ColorStateList.valueOf(Color.argb(255, r, c, b));
        // A single-color list from valueOf is not stateful, so pressedRatio decides between a
        // pressed list and a flat color.
        if (solidColor.isStateful()) {
            bg.setColorStateList(solidColor);
        } else {
            if (pressedRatio > 0.0001f) {
                ColorStateList pressedColor = createPressedColorStateList(solidColor.getDefaultColor(), pressedRatio);
                bg.setColorStateList(pressedColor);
            } else {
                bg.setColor(solidColor.getDefaultColor());
            }
        }
        setBackground(bg);
    }

    public void setBtnBackgroundArgb(int a, int r, int c, int b){
        RoundButtonDrawable bg = new RoundButtonDrawable(cornerRadius == -1);
        bg.setCornerRadius(cornerRadius == -1 ? 0 : cornerRadius);
        bg.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
        // Unlike the RGB variant, the caller's alpha is kept. Alpha 0 therefore gets the faint
        // grey pressed color from darkenColor.
        solidColor = ColorStateList.valueOf(Color.argb(a, r, c, b));

        if (solidColor.isStateful()) {
            bg.setColorStateList(solidColor);
        } else {
            if (pressedRatio > 0.0001f) {
                ColorStateList pressedColor = createPressedColorStateList(solidColor.getDefaultColor(), pressedRatio);
                bg.setColorStateList(pressedColor);
            } else {
                bg.setColor(solidColor.getDefaultColor());
            }
        }
        setBackground(bg);
    }

    public void setBtnBackgroundColor(int color){
        RoundButtonDrawable bg = new RoundButtonDrawable(cornerRadius == -1);
        bg.setCornerRadius(cornerRadius == -1 ? 0 : cornerRadius);
        bg.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
        // A color with no stateful list goes through the same pressed-ratio branch as the
        // constructor.
        solidColor = ColorStateList.valueOf(color);

        if (solidColor.isStateful()) {
            bg.setColorStateList(solidColor);
        } else {
            if (pressedRatio > 0.0001f) {
                ColorStateList pressedColor = createPressedColorStateList(solidColor.getDefaultColor(), pressedRatio);
                bg.setColorStateList(pressedColor);
            } else {
                bg.setColor(solidColor.getDefaultColor());
            }
        }
        setBackground(bg);
    }

    public RoundButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs may be null, and obtainStyledAttributes then returns the defaults given below.
        TypedArray attributes   = context.obtainStyledAttributes(attrs, R.styleable.RoundButton);
        pressedRatio = attributes.getFloat(R.styleable.RoundButton_btnPressedRatio, 0.8f);
        // getLayoutDimension also accepts match_parent, which it returns as -1, the circular
        // value.
        cornerRadius = attributes.getLayoutDimension(R.styleable.RoundButton_btnCornerRadius, 0);
        solidColor = attributes.getColorStateList(R.styleable.RoundButton_btnSolidColor);
        strokeColor = attributes.getColor(R.styleable.RoundButton_btnStrokeColor, Color.TRANSPARENT);
        strokeWidth = attributes.getDimensionPixelSize(R.styleable.RoundButton_btnStrokeWidth, 0);
        strokeDashWidth = attributes.getDimensionPixelSize(R.styleable.RoundButton_btnStrokeDashWidth, 0);
        strokeDashGap = attributes.getDimensionPixelSize(R.styleable.RoundButton_btnStrokeDashGap, 0);
        attributes.recycle();
        setSingleLine(true);
        setGravity(Gravity.CENTER);

        RoundButtonDrawable bg = new RoundButtonDrawable(cornerRadius == -1);
        bg.setCornerRadius(cornerRadius == -1 ? 0 : cornerRadius);
        bg.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
        // Without btnSolidColor the fill is transparent. With the default ratio of 0.8, the
        // pressed state still shows a faint grey through darkenColor.
        if (solidColor == null) {
            solidColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        if (solidColor.isStateful()) {
            bg.setColorStateList(solidColor);
        } else {
            if (pressedRatio > 0.0001f) {
                ColorStateList pressedColor = createPressedColorStateList(solidColor.getDefaultColor(), pressedRatio);
                bg.setColorStateList(pressedColor);
            } else {
                bg.setColor(solidColor.getDefaultColor());
            }
        }
        setBackground(bg);
    }
}
