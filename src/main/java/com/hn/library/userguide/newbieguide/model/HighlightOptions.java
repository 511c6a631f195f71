/*
 * A guide page made with newInstance() whose addHighLight takes GuideModel.Shape, converts it with
 * its toShape(), and passes the result to the inherited overload, returning this page type.
 */
package com.hn.library.userguide.newbieguide.model;

import android.view.View;

/**
 * A guide page whose highlights take {@link GuideModel.Shape}.
 */
public class HighlightOptions extends BaseGuidePage<HighlightOptions> {

    public static HighlightOptions newInstance() {
        return new HighlightOptions();
    }

    public HighlightOptions addHighLight(View view, GuideModel.Shape shape, int round, int padding) {
        return addHighLight(view, shape.toShape(), round, padding);
    }
}
