/*
 * Base class for highlight offsets. calculatePosition, the Highlight.Offset callback, first lets
 * the subclass write margins into the shared MarginInfo through computeOffset. It then calls the
 * afterOffset hook. The public offset field holds the distance that subclasses add in
 * computeOffset.
 */
package app.highlight;

import android.graphics.RectF;

import com.hn.library.userguide.hightlight.Highlight;

public abstract class HighlightOffset implements Highlight.Offset {
    /**
     * Public and mutable; it is 0 when the no-argument constructor is used.
     */
    public float offset;

    @Override
    public void calculatePosition(float screenWidth, float screenHeight, RectF targetRect, Highlight.MarginInfo marginInfo) {
        // computeOffset fills the marginInfo first, so afterOffset sees those margins and can adjust
        // them.
        computeOffset(screenWidth, screenHeight, targetRect, marginInfo);
        afterOffset(screenWidth, screenHeight, targetRect, marginInfo);
    }

    /**
     * 根据rectF控制偏移
     */
    public abstract void computeOffset(float screenWidth, float screenHeight, RectF targetRect, Highlight.MarginInfo marginInfo);

    /**
     * Empty here, so margins stay exactly as computeOffset wrote them unless a subclass overrides
     * this to adjust them.
     */
    public void afterOffset(float screenWidth, float screenHeight, RectF targetRect, Highlight.MarginInfo marginInfo) {

    }

    public HighlightOffset() {
    }

    public HighlightOffset(float offset) {
        this.offset = offset;
    }
}
