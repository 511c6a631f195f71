package com.hn.library.tab.listener;

/**
 * Tab clicks of the tab layouts: a tab newly selected, or the selected tab tapped again.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
