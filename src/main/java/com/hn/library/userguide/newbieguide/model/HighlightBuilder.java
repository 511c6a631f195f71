/*
 * A guide page made with newInstance() whose addHighLight takes HighlightShape.ShapeType, maps it
 * by enum name to HighLight.Shape with toShape(), and hands it to the inherited overload.
 */
package com.hn.library.userguide.newbieguide.model;

import android.view.View;

/**
 * A guide page whose highlights take {@link HighlightShape.ShapeType}.
 */
public class HighlightBuilder extends BaseGuidePage<HighlightBuilder> {

    public static HighlightBuilder newInstance() {
        return new HighlightBuilder();
    }

    public HighlightBuilder addHighLight(View view, HighlightShape.ShapeType shape, int round, int padding) {
        return addHighLight(view, shape.toShape(), round, padding);
    }
}
