/*
 * Guide page type whose factory returns a fresh page, and whose extra addHighLight converts the
 * given shape with toShape before adding it without a tip.
 */
package com.hn.library.userguide.newbieguide.model;

import android.view.View;

/**
 * A guide page whose highlights take {@link Highlight.Shape}.
 */
public class GuideOptions extends BaseGuidePage<GuideOptions> {

    public static GuideOptions newInstance() {
        return new GuideOptions();
    }

    public GuideOptions addHighLight(View view, Highlight.Shape shape, int round, int padding) {
        return addHighLight(view, shape.toShape(), round, padding);
    }
}
