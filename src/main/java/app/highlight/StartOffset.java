/*
 * Places a highlight guide by its right margin only. That margin is the screen width plus the
 * target width plus the inherited offset; the other margins are left as they are.
 */
package app.highlight;

import android.graphics.RectF;

import com.hn.library.userguide.hightlight.Highlight;

/**
 * StartOffset
 * 可以设置左侧的偏移量
 *
 */
public class StartOffset extends HighlightOffset {

    private int extraMargin;

    public StartOffset() {
    }

    public StartOffset(float leftOffset) {
        super(leftOffset);
    }

    /**
     * An int argument binds here, not to the float constructor, so the value goes to extraMargin
     * and offset stays 0.
     */
    public StartOffset(int extraMargin) {
        this.extraMargin = extraMargin;
    }

    public StartOffset(float leftOffset, int extraMargin) {
        super(leftOffset);
        this.extraMargin = extraMargin;
    }

    @Override
    public void computeOffset(float screenWidth, float screenHeight, RectF targetRect, Highlight.MarginInfo marginInfo) {
        // Example: screen width 1080, target width 200 and offset 0 give rightMargin 1280.
        marginInfo.rightMargin = screenWidth + targetRect.width() + offset;
    }
}
