package com.hn.library.userguide.newbieguide.model;

/**
 * Highlight shapes as the home guide names them; the same as {@link HighLight.Shape}.
 */
public final class Highlight {
    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE;

        public HighLight.Shape toShape() {
            return HighLight.Shape.valueOf(name());
        }
    }

    private Highlight() {
    }
}
