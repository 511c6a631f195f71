package com.dalriro.jzvd;

/**
 * The now-playing url under its short name: {@link #b()} is {@link JZMediaManager#getCurrentUrl()}.
 */
public class k_2 extends JZMediaManager {

    public static Object b() {
        return getCurrentUrl();
    }
}
