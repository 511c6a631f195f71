package com.hn.library.userguide.newbieguide.model;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hn.library.userguide.newbieguide.core.Controller;

/**
 * A tip layout placed beside a highlighted view: to its left, top, right or bottom (gravity),
 * padding px away. Subclasses can set the tip up in {@link #onLayoutInflated} and move it in
 * {@link #offsetMargin}.
 */
public class RelativeGuide {

    /** Margins of the tip in its container, and the gravity it is laid out with. */
    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;
    }

    protected HighLight guideHighLight;
    private final int layout;
    private final int gravity;
    private final int padding;

    public RelativeGuide(int layout, int gravity) {
        this(layout, gravity, 0);
    }

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    /**
     * Inflates the tip and returns it with layout params that place it beside the highlight.
     */
    public final View getGuideLayout(ViewGroup container, Controller controller) {
        View view = LayoutInflater.from(container.getContext()).inflate(layout, container, false);
        onLayoutInflated(view, controller);
        MarginInfo info = new MarginInfo();
        android.graphics.RectF rect = guideHighLight.getRectF(container);
        switch (gravity) {
            case Gravity.LEFT:
            case Gravity.START:
                info.gravity = Gravity.END;
                info.rightMargin = (int) (container.getWidth() - rect.left + padding);
                info.topMargin = (int) rect.top;
                break;
            case Gravity.TOP:
                info.gravity = Gravity.BOTTOM;
                info.bottomMargin = (int) (container.getHeight() - rect.top + padding);
                info.leftMargin = (int) rect.left;
                break;
            case Gravity.RIGHT:
            case Gravity.END:
                info.leftMargin = (int) (rect.right + padding);
                info.topMargin = (int) rect.top;
                break;
            default:
                info.topMargin = (int) (rect.bottom + padding);
                info.leftMargin = (int) rect.left;
                break;
        }
        offsetMargin(info, container, view);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = info.gravity;
        lp.leftMargin = info.leftMargin;
        lp.topMargin = info.topMargin;
        lp.rightMargin = info.rightMargin;
        lp.bottomMargin = info.bottomMargin;
        view.setLayoutParams(lp);
        return view;
    }

    protected void onLayoutInflated(View view, Controller controller) {
    }

    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }
}
