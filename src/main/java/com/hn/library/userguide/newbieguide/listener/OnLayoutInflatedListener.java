package com.hn.library.userguide.newbieguide.listener;

import android.view.View;

import com.hn.library.userguide.newbieguide.core.GuideController;

/**
 * Told when a guide page's layout was inflated, to set up its views.
 */
public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, GuideController controller);
}
