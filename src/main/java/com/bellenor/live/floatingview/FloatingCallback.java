/*
 * Hooks for custom-layout mini-windows: one runs once the layout is inflated, the other on a quick
 * tap.
 */
package com.bellenor.live.floatingview;

import android.view.View;

public interface FloatingCallback {
    void onViewInflated(View view);

    void onCallClick();
}
