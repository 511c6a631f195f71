/*
 * Dims the activity's content area and places an inflated tip layout for each registered target,
 * positioned by margins that an Offset computes from the target's bounds. addHighLight queues
 * targets, show builds the overlay once and adds it over android.R.id.content, and a tap on the
 * dim layer or a call to remove takes it away again.
 */
package com.hn.library.userguide.hightlight;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tip overlay: for each target view a tip layout is placed where its {@link Offset} puts it
 * (margins relative to the screen, filled into a {@link MarginInfo}), over a dim layer. A tap
 * removes it.
 */
public class Highlight {

    /**
     * Margins of a tip; an Offset fills them from the target's bounds.
     */
    public static class MarginInfo {
        public float leftMargin;
        public float topMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    /**
     * Places a tip relative to its target view.
     */
    public interface Offset {
        void calculatePosition(float screenWidth, float screenHeight, RectF targetRect, MarginInfo marginInfo);
    }

    private static class Item {
        final View target;
        final int layout;
        final Offset offset;

        Item(View target, int layout, Offset offset) {
            this.target = target;
            this.layout = layout;
            this.offset = offset;
        }
    }

    private final Activity activity;
    private final List<Item> items = new ArrayList<>();
    /**
     * Overlay currently shown, or null; show does nothing while it is set.
     */
    private FrameLayout overlay;

    public Highlight(Activity activity) {
        this.activity = activity;
    }

    public Highlight addHighLight(View target, int tipLayout, Offset offset) {
        items.add(new Item(target, tipLayout, offset));
        return this;
    }

    public void show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Without a content view, or with an overlay already up, there is nothing to do.
        if (content == null || overlay != null) {
            return;
        }
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.parseColor("#99000000"));
        overlay.setOnClickListener(v -> remove());
        // Target bounds are made relative to the content view by subtracting its window position;
        // for example, a target at window y 300 under content starting at y 80 gets top 220.
        int[] origin = new int[2];
        content.getLocationInWindow(origin);
        for (Item item : items) {
            int[] loc = new int[2];
            item.target.getLocationInWindow(loc);
            float left = loc[0] - origin[0];
            float top = loc[1] - origin[1];
            RectF rect = new RectF(left, top, left + item.target.getWidth(), top + item.target.getHeight());
            MarginInfo marginInfo = new MarginInfo();
            // Without an Offset every margin stays 0, so the tip sits at the overlay's top-left
            // corner.
            if (item.offset != null) {
                item.offset.calculatePosition(content.getWidth(), content.getHeight(), rect, marginInfo);
            }
            // The tip is inflated with the overlay as parent but not attached; the wrap-content
            // params built below are the ones used when it is added.
            View tip = LayoutInflater.from(activity).inflate(item.layout, overlay, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Fractional margins are truncated toward zero.
            lp.leftMargin = (int) marginInfo.leftMargin;
            lp.topMargin = (int) marginInfo.topMargin;
            lp.rightMargin = (int) marginInfo.rightMargin;
            lp.bottomMargin = (int) marginInfo.bottomMargin;
            overlay.addView(tip, lp);
        }
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The queued items are kept, so show can be called again after removal.
     */
    public void remove() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }
}
