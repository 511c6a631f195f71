/*
 * Places a highlight guide below its target. The top margin is the target's bottom edge plus the
 * inherited offset, and the right margin is a fraction of the target's width.
 */
package app.highlight;

import android.graphics.RectF;

import com.hn.library.userguide.hightlight.Highlight;

/**
 * BottomOffset
 * 可以设置下方偏移量
 *
 */
public class BottomOffset extends HighlightOffset {
    /**
     * Defaults to 0, so the right margin stays 0 unless the two-argument constructor sets a ratio.
     */
    private float widthRatio = 0;

    public BottomOffset() {
    }

    public BottomOffset(float topOffset) {
        super(topOffset);
    }

    /**
     * @param widthRatio 以控件的宽度的比例来决定位置
     */
    public BottomOffset(float topOffset, float widthRatio) {
        super(topOffset);
        this.widthRatio = widthRatio;
    }

    @Override
    public void computeOffset(float screenWidth, float screenHeight, RectF targetRect, Highlight.MarginInfo marginInfo) {
        marginInfo.rightMargin = targetRect.width() * widthRatio;
        // top plus height is the target's bottom edge; for example, top 100, height 60 and offset
        // 20 give topMargin 180.
        marginInfo.topMargin = targetRect.top + targetRect.height() + offset;
    }
}
