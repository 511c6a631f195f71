package com.hn.library.tab.listener;

/**
 * One tab of a {@link com.hn.library.tab.CommonTabLayout}: its title and its icons (0 for none).
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
