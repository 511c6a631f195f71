package com.hn.library.userguide.newbieguide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * A view cut out of a guide's dim layer: its shape, the corner radius of a rounded rectangle and
 * the padding around the view, plus an optional tip layout placed next to it.
 */
public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    private final View view;
    private final Shape shape;
    private final int round;
    private final int padding;
    private final RelativeGuide relativeGuide;

    public HighLight(View view, Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        this.view = view;
        this.shape = shape == null ? Shape.RECTANGLE : shape;
        this.round = round;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
        if (relativeGuide != null) {
            relativeGuide.guideHighLight = this;
        }
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    public RelativeGuide getRelativeGuide() {
        return relativeGuide;
    }

    /**
     * Bounds of the view (grown by the padding) in the coordinates of the given container.
     */
    public RectF getRectF(View container) {
        RectF rect = new RectF();
        if (view == null || container == null) {
            return rect;
        }
        int[] v = new int[2];
        int[] c = new int[2];
        view.getLocationInWindow(v);
        container.getLocationInWindow(c);
        float left = v[0] - c[0];
        float top = v[1] - c[1];
        rect.set(left - padding, top - padding, left + view.getWidth() + padding, top + view.getHeight() + padding);
        return rect;
    }
}
