package com.dalriro.jzvd;

/**
 * The current-player lookup under its short name: {@link #b()} is {@link JzvdMgr#getCurrentJzvd()}.
 */
public class x_2 extends JzvdMgr {

    public static Jzvd b() {
        return getCurrentJzvd();
    }
}
