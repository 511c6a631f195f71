package com.hn.library.pop;

import android.content.Context;
import android.view.View;

/**
 * Small drop-down popup shown next to an icon with {@link #showAtAnchor}.
 */
public class DropPopup extends CommonPopupWindow {

    protected DropPopup(Context context, View contentView) {
        super(context, contentView);
    }

    /**
     * Same placement as {@link #showAtAnchorView(View, int, int)}.
     */
    public void showAtAnchor(View anchor, int vertical, int horizontal) {
        showAtAnchorView(anchor, vertical, horizontal);
    }

    public static class Builder {
        private final DropPopup window;

        private Builder(DropPopup window) {
            this.window = window;
        }

        public static Builder create(Context context, View contentView) {
            return new Builder(new DropPopup(context, contentView));
        }

        /**
         * Alpha of the activity behind while the popup shows (1 leaves it as it is).
         */
        public Builder dimAmount(float alpha) {
            window.setBackgroundAlphaValue(alpha);
            return this;
        }

        public Builder size(int width, int height) {
            window.setWidth(width);
            window.setHeight(height);
            return this;
        }

        public Builder outCancel(boolean cancel) {
            window.setOutsideTouchable(cancel);
            window.setFocusable(cancel);
            return this;
        }

        public DropPopup build() {
            return window;
        }
    }
}
