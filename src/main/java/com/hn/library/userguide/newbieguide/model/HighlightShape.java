package com.hn.library.userguide.newbieguide.model;

/**
 * Highlight shapes as the live list guide names them; the same as {@link HighLight.Shape}.
 */
public final class HighlightShape {
    public enum ShapeType {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE;

        public HighLight.Shape toShape() {
            return HighLight.Shape.valueOf(name());
        }
    }

    private HighlightShape() {
    }
}
