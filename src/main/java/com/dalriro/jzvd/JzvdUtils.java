package com.dalriro.jzvd;

import cn.jzvd.JZDataSource;

/**
 * Current player and its data source.
 */
public class JzvdUtils extends JzvdMgr {

    /**
     * Data source of the player now playing, or null.
     */
    public static JZDataSource getCurrentSource() {
        cn.jzvd.Jzvd current = cn.jzvd.Jzvd.CURRENT_JZVD;
        return current != null ? current.jzDataSource : null;
    }
}
