/*
 * Popup window configured through a Builder that writes straight into the window it wraps, so
 * build() just returns that instance. Showing through showAtLocation or the four-argument
 * showAsDropDown dims the hosting activity window to the stored background alpha, and dismiss sets
 * it back to 1. showAtAnchorView computes screen coordinates from the anchor's position and size
 * plus the popup's own size, then shows at that point.
 */
package com.hn.library.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built with a {@link Builder}: content view, size, whether a tap outside closes it,
 * animation, and how much the activity behind fades (its window alpha) while it shows.
 * {@link #showAtAnchorView} places it relative to an anchor view.
 */
public class CommonPopupWindow extends PopupWindow {
    /** Vertical placement: centred on the anchor, above, below, top edges or bottom edges aligned. */
    public static final int VERTICAL_CENTER = 0;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_BOTTOM = 4;
    /** Horizontal placement: centred on the anchor, left of it, right of it, left or right edges aligned. */
    public static final int HORIZONTAL_CENTER = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 4;

    protected final Context context;
    /**
     * 1 means no dimming; values below 1 turn on the dim-and-restore pair in onShown and dismiss.
     */
    private float backgroundAlpha = 1f;

    protected CommonPopupWindow(Context context, View contentView) {
        super(contentView);
        this.context = context;
        // Starts transparent, focusable and wrap-content sized; Builder calls may change the focus
        // and size afterwards.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static class Builder {
        protected final CommonPopupWindow window;

        protected Builder(CommonPopupWindow window) {
            this.window = window;
        }

        public static Builder create(Context context, View contentView) {
            return new Builder(new CommonPopupWindow(context, contentView));
        }

        /**
         * Alpha of the activity window behind while the popup shows (1 leaves it as it is).
         */
        public Builder setBackgroundAlpha(float alpha) {
            window.backgroundAlpha = alpha;
            return this;
        }

        public Builder setSize(int width, int height) {
            window.setWidth(width);
            window.setHeight(height);
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            window.setOutsideTouchable(touchable);
            // Focus follows the same flag, so a popup that ignores outside touches also stops
            // taking focus and key events.
            window.setFocusable(touchable);
            return this;
        }

        public Builder setAnimationStyle(int style) {
            window.setAnimationStyle(style);
            return this;
        }

        public CommonPopupWindow build() {
            return window;
        }
    }

    protected void setBackgroundAlphaValue(float alpha) {
        backgroundAlpha = alpha;
    }

    private void applyBackgroundAlpha(float alpha) {
        // Only an Activity context has a window to dim; with any other context the alpha setting
        // has no visible effect.
        if (context instanceof Activity) {
            Window w = ((Activity) context).getWindow();
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.alpha = alpha;
            w.setAttributes(lp);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        onShown();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        onShown();
    }

    private void onShown() {
        // Skipping alpha 1 leaves the activity window attributes untouched for popups that do not
        // dim.
        if (backgroundAlpha < 1f) {
            applyBackgroundAlpha(backgroundAlpha);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full opacity after dismissal, whatever alpha was applied while showing.
        if (backgroundAlpha < 1f) {
            applyBackgroundAlpha(1f);
        }
    }

    /**
     * Shows the popup next to the anchor: vertical is one of {@link #ABOVE}, {@link #BELOW}, ...,
     * horizontal one of {@link #HORIZONTAL_CENTER}, {@link #LEFT}, ....
     */
    public void showAtAnchorView(View anchor, int vertical, int horizontal) {
        showAtAnchorView(anchor, vertical, horizontal, 0, 0);
    }

    public void showAtAnchorView(View anchor, int vertical, int horizontal, int x, int y) {
        View content = getContentView();
        // A width or height that is not positive, such as WRAP_CONTENT (-2), falls back to
        // measuring the content with no constraint.
        int w = getWidth() > 0 ? getWidth() : measure(content)[0];
        int h = getHeight() > 0 ? getHeight() : measure(content)[1];
        int[] loc = new int[2];
        // Screen coordinates, matching the NO_GRAVITY showAtLocation call below.
        anchor.getLocationOnScreen(loc);
        int px;
        switch (horizontal) {
            case LEFT:
                px = loc[0] - w;
                break;
            case RIGHT:
                px = loc[0] + anchor.getWidth();
                break;
            case ALIGN_LEFT:
                px = loc[0];
                break;
            case ALIGN_RIGHT:
                px = loc[0] + anchor.getWidth() - w;
                break;
            default:
                // Centring example: an anchor at x 100, 200 wide, with a popup 120 wide gives px =
                // 100 + (200 - 120) / 2 = 140; with BELOW, an anchor at y 500 and 40 high gives py
                // = 540.
                px = loc[0] + (anchor.getWidth() - w) / 2;
        }
        int py;
        switch (vertical) {
            case ABOVE:
                py = loc[1] - h;
                break;
            case BELOW:
                py = loc[1] + anchor.getHeight();
                break;
            case ALIGN_TOP:
                py = loc[1];
                break;
            case ALIGN_BOTTOM:
                py = loc[1] + anchor.getHeight() - h;
                break;
            default:
                py = loc[1] + (anchor.getHeight() - h) / 2;
        }
        // The extra x and y are plain pixel offsets added after placement.
        showAtLocation(anchor, Gravity.NO_GRAVITY, px + x, py + y);
    }

    private static int[] measure(View content) {
        // UNSPECIFIED specs let the content report its desired size, unconstrained by the screen
        // or the anchor.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return new int[]{content.getMeasuredWidth(), content.getMeasuredHeight()};
    }
}
