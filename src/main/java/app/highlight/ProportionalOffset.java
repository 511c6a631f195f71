/*
 * Sets a highlight guide's left margin to a point inside the target, found as a widthScale
 * fraction of the target's width from its left edge. It sets the bottom margin from the screen
 * height, the target height and the inherited offset.
 */
package app.highlight;

import android.graphics.RectF;

import com.hn.library.userguide.hightlight.Highlight;

/**
 * ProportionalOffset
 * 可以设置左侧的不同比例偏移量
 *
 */
public class ProportionalOffset extends HighlightOffset {
    /**
     * Defaults to 1, which puts the left margin at the target's right edge.
     */
    private float widthScale = 1.0f;

    public ProportionalOffset() {
    }

    /**
     * @param widthScale 控件宽的比例
     */
    public ProportionalOffset(float widthScale) {
        this.widthScale = widthScale;
    }

    /**
     * An int argument binds to this overload rather than the float one, so new
     * ProportionalOffset(10) sets offset to 10 and keeps widthScale at 1.
     */
    public ProportionalOffset(int padding) {
        super(padding);
    }

    /**
     * @param widthScale 控件宽的比例
     */
    public ProportionalOffset(int topPadding, float widthScale) {
        super(topPadding);
        this.widthScale = widthScale;
    }

    @Override
    public void computeOffset(float screenWidth, float screenHeight, RectF targetRect, Highlight.MarginInfo marginInfo) {
        // Example: left 40, width 200 and widthScale 0.5 give leftMargin 40 + 100 = 140.
        marginInfo.leftMargin = targetRect.left + targetRect.width() * widthScale;
        marginInfo.bottomMargin = screenHeight + targetRect.height() + offset;
    }
}
