package com.hn.library.userguide.newbieguide.listener;

/**
 * Told when the guide moves to another page (0-based).
 */
public interface OnPageChangedListener {
    void onPageChanged(int page);
}
