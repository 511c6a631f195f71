/*
 * Immutable holder served as a CustomTabEntity; it returns the title and both icon resource ids
 * exactly as they were given to the constructor.
 */
package com.hn.library.tab;

import com.hn.library.tab.listener.CustomTabEntity;

/**
 * A tab with a title and optional selected and unselected icons.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unselectedIcon;

    /**
     * Title-only tab: both icons are 0, the value CustomTabEntity uses for no icon.
     */
    public TabEntity(String title) {
        this(title, 0, 0);
    }

    public TabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
