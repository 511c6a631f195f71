package com.hn.library.userguide.newbieguide.model;

import android.graphics.Color;
import android.view.View;

import com.hn.library.userguide.newbieguide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a guide: the views to highlight, the layout laid over the dim layer (with the ids
 * of its views that close the page), the dim colour and whether a tap anywhere moves on. The
 * setters return the page's own type.
 */
public abstract class BaseGuidePage<P extends BaseGuidePage<P>> {
    private final List<HighLight> highLights = new ArrayList<>();
    private int layoutResId;
    private int[] clickToDismissIds = new int[0];
    private boolean everywhereCancelable = true;
    private int backgroundColor = Color.parseColor("#B3000000");
    private OnLayoutInflatedListener onLayoutInflatedListener;

    @SuppressWarnings("unchecked")
    protected P self() {
        return (P) this;
    }

    public P addHighLight(View view) {
        return addHighLight(view, HighLight.Shape.RECTANGLE, 0, 0, null);
    }

    public P addHighLight(View view, HighLight.Shape shape, int round, int padding) {
        return addHighLight(view, shape, round, padding, null);
    }

    public P addHighLight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        highLights.add(new HighLight(view, shape, round, padding, relativeGuide));
        return self();
    }

    /**
     * @param resId layout laid over the dim layer
     * @param id    views in it whose tap goes to the next page
     */
    public P setLayoutRes(int resId, int... id) {
        layoutResId = resId;
        clickToDismissIds = id == null ? new int[0] : id;
        return self();
    }

    public P setEverywhereCancelable(boolean cancelable) {
        everywhereCancelable = cancelable;
        return self();
    }

    public P setCancelable(boolean cancelable) {
        return setEverywhereCancelable(cancelable);
    }

    public P setBackgroundColor(int color) {
        backgroundColor = color;
        return self();
    }

    public P setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        onLayoutInflatedListener = listener;
        return self();
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return onLayoutInflatedListener;
    }
}
