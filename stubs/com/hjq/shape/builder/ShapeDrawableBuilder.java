/*
 * Stand-in for hjq ShapeView (com.github.getActivity:ShapeView, not served here): builds the background
 * of a Shape* view from its layout's shape_* attributes: shape_type (0 rectangle, 1 oval, 2 line, 3 ring),
 * shape_solidColor, shape_solidPressedColor, shape_solidSelectedColor, shape_solidDisabledColor,
 * shape_radius, shape_radiusInTopLeft, shape_radiusInTopRight, shape_radiusInBottomLeft,
 * shape_radiusInBottomRight, shape_startColor, shape_centerColor, shape_endColor, shape_angle
 * (gradient direction in degrees, a multiple of 45), shape_strokeColor, shape_strokeWidth.
 */
package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ShapeDrawableBuilder {

    private final View view;
    private final Map<String, Integer> colors = new HashMap<>();
    private final Map<String, Float> dimens = new HashMap<>();
    private int shapeType = GradientDrawable.RECTANGLE;
    private int angle;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        if (attrs != null) readAttrs(view.getContext(), attrs);
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int resId = attrs.getAttributeNameResource(i);
            if (name == null || !name.startsWith("shape_") || resId == 0) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{resId});
            try {
                if (name.equals("shape_type")) {
                    shapeType = a.getInt(0, GradientDrawable.RECTANGLE);
                } else if (name.equals("shape_angle")) {
                    angle = a.getInt(0, 0);
                } else if (name.endsWith("Color")) {
                    colors.put(name, a.getColor(0, 0));
                } else if (name.startsWith("shape_radius") || name.equals("shape_strokeWidth")) {
                    dimens.put(name, a.getDimension(0, 0));
                }
            } finally {
                a.recycle();
            }
        }
    }

    /** True when the layout gave this view any shape to draw. */
    public boolean hasShape() {
        return !colors.isEmpty() || !dimens.isEmpty();
    }

    private GradientDrawable shape(Integer solid) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shapeType);
        Integer start = colors.get("shape_startColor");
        Integer end = colors.get("shape_endColor");
        if (start != null && end != null) {
            Integer center = colors.get("shape_centerColor");
            drawable.setColors(center == null ? new int[]{start, end} : new int[]{start, center, end});
            drawable.setOrientation(orientation(angle));
        } else if (solid != null) {
            drawable.setColor(solid);
        }
        float radius = dimen("shape_radius");
        float topLeft = dimens.containsKey("shape_radiusInTopLeft") ? dimen("shape_radiusInTopLeft") : radius;
        float topRight = dimens.containsKey("shape_radiusInTopRight") ? dimen("shape_radiusInTopRight") : radius;
        float bottomLeft = dimens.containsKey("shape_radiusInBottomLeft") ? dimen("shape_radiusInBottomLeft") : radius;
        float bottomRight = dimens.containsKey("shape_radiusInBottomRight") ? dimen("shape_radiusInBottomRight") : radius;
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        float strokeWidth = dimen("shape_strokeWidth");
        Integer strokeColor = colors.get("shape_strokeColor");
        if (strokeWidth > 0 && strokeColor != null) {
            drawable.setStroke(Math.round(strokeWidth), strokeColor);
        }
        return drawable;
    }

    private float dimen(String name) {
        Float value = dimens.get(name);
        return value == null ? 0 : value;
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45: return GradientDrawable.Orientation.BL_TR;
            case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135: return GradientDrawable.Orientation.BR_TL;
            case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225: return GradientDrawable.Orientation.TR_BL;
            case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    /** The drawable for the view's states: pressed, selected and disabled colors over the solid one. */
    public Drawable buildBackgroundDrawable() {
        Integer solid = colors.get("shape_solidColor");
        Integer pressed = colors.get("shape_solidPressedColor");
        Integer selected = colors.get("shape_solidSelectedColor");
        Integer disabled = colors.get("shape_solidDisabledColor");
        if (pressed == null && selected == null && disabled == null) return shape(solid);
        StateListDrawable states = new StateListDrawable();
        if (disabled != null) states.addState(new int[]{-android.R.attr.state_enabled}, shape(disabled));
        if (pressed != null) states.addState(new int[]{android.R.attr.state_pressed}, shape(pressed));
        if (selected != null) states.addState(new int[]{android.R.attr.state_selected}, shape(selected));
        states.addState(new int[]{}, shape(solid));
        return states;
    }

    /** Sets the built drawable as the view's background, when the layout gave one. */
    public void intoBackground() {
        if (hasShape()) view.setBackground(buildBackgroundDrawable());
    }
}
