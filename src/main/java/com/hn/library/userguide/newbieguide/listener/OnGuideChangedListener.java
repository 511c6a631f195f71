package com.hn.library.userguide.newbieguide.listener;

import com.hn.library.userguide.newbieguide.core.GuideController;

/**
 * Told when a guide appears and when it is removed.
 */
public interface OnGuideChangedListener {
    void onShowed(GuideController controller);

    void onRemoved(GuideController controller);
}
