package com.hn.library.userguide.newbieguide.model;

/**
 * Highlight shapes as the room guide names them; the same as {@link HighLight.Shape}.
 */
public final class GuideModel {
    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE;

        public HighLight.Shape toShape() {
            return HighLight.Shape.valueOf(name());
        }
    }

    private GuideModel() {
    }
}
