/*
 * Collects a guide's settings through chained setters and hands them to a NewbieGuideController,
 * whose constructor reads the package-private fields directly. build and show are the same call:
 * both create the controller, show it at once and return it so it can be removed later.
 */
package com.hn.library.userguide.newbieguide.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.hn.library.userguide.newbieguide.listener.OnGuideChangedListener;
import com.hn.library.userguide.newbieguide.listener.OnPageChangedListener;
import com.hn.library.userguide.newbieguide.model.BaseGuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up a guide: its label (shown once per label unless always shown), listeners and pages.
 */
public class GuideBuilder extends NewbieGuideFlow {
    final Activity activity;
    String label;
    boolean alwaysShow;
    final List<BaseGuidePage<?>> pages = new ArrayList<>();
    OnGuideChangedListener guideChangedListener;
    OnPageChangedListener pageChangedListener;

    public GuideBuilder(Activity activity) {
        this.activity = activity;
    }

    public GuideBuilder(Fragment fragment) {
        // Uses the fragment's current activity; if the fragment has none, the built controller's
        // show returns without displaying anything.
        this(fragment.getActivity());
    }

    public GuideBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public GuideBuilder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public GuideBuilder setAlwaysShow(boolean alwaysShow) {
        return alwaysShow(alwaysShow);
    }

    public GuideBuilder setOnGuideChangedListener(OnGuideChangedListener listener) {
        guideChangedListener = listener;
        return this;
    }

    public GuideBuilder setOnPageChangedListener(OnPageChangedListener listener) {
        pageChangedListener = listener;
        return this;
    }

    /**
     * Pages are shown in the order they are added.
     */
    public GuideBuilder addGuidePage(BaseGuidePage<?> page) {
        pages.add(page);
        return this;
    }

    public GuideBuilder addPage(BaseGuidePage<?> page) {
        return addGuidePage(page);
    }

    @Override
    public NewbieGuideController build() {
        // Each build makes a new controller, so building twice can start a second guide.
        NewbieGuideController controller = new NewbieGuideController(this);
        controller.show();
        return controller;
    }

    @Override
    public NewbieGuideController show() {
        return build();
    }
}
