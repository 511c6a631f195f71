/*
 * Popup window whose Builder re-declares each setter to return its own Builder type, so a chain
 * started with create keeps access to a build() that hands back the window as a CommPopupWindow.
 */
package com.hn.library.pop;

import android.content.Context;
import android.view.View;

/**
 * {@link CommonPopupWindow} whose builder is reached with {@link #create}; build() returns this
 * type.
 */
public class CommPopupWindow extends CommonPopupWindow {

    protected CommPopupWindow(Context context, View contentView) {
        super(context, contentView);
    }

    public static Builder create(Context context, View contentView) {
        return new Builder(new CommPopupWindow(context, contentView));
    }

    public static class Builder extends CommonPopupWindow.Builder {
        Builder(CommPopupWindow window) {
            super(window);
        }

        /**
         * Each override only delegates and narrows the return type; the setting itself happens in
         * CommonPopupWindow.Builder.
         */
        @Override
        public Builder setBackgroundAlpha(float alpha) {
            super.setBackgroundAlpha(alpha);
            return this;
        }

        @Override
        public Builder setSize(int width, int height) {
            super.setSize(width, height);
            return this;
        }

        @Override
        public Builder setOutsideTouchable(boolean touchable) {
            super.setOutsideTouchable(touchable);
            return this;
        }

        @Override
        public Builder setAnimationStyle(int style) {
            super.setAnimationStyle(style);
            return this;
        }

        @Override
        public CommPopupWindow build() {
            // The cast holds because this Builder can only be constructed around a
            // CommPopupWindow.
            return (CommPopupWindow) window;
        }
    }
}
