/*
 * Places a highlight guide to the right of its target. The left margin is the target's right edge
 * plus the inherited offset, and the top margin is the target's top plus its own vertical shift.
 */
package app.highlight;

import android.graphics.RectF;

import com.hn.library.userguide.hightlight.Highlight;

/**
 * EndOffset
 * 可以设置右侧的偏移量
 *
 */
public class EndOffset extends HighlightOffset {

    /**
     * Added to the target's top; stays 0 with the no-argument and one-argument constructors.
     */
    private float topOffset;

    public EndOffset() {
    }

    public EndOffset(float leftOffset) {
        super(leftOffset);
    }

    public EndOffset(float leftOffset, float topOffset) {
        super(leftOffset);
        this.topOffset = topOffset;
    }

    @Override
    public void computeOffset(float screenWidth, float screenHeight, RectF targetRect, Highlight.MarginInfo marginInfo) {
        // Example: a right edge at 300 with offset 16 gives leftMargin 316.
        marginInfo.leftMargin = targetRect.right + offset;
        marginInfo.topMargin = targetRect.top + topOffset;
    }
}
