/*
 * Process-wide holder for cached public-chat entries: a single lazily created instance, with every
 * read and write of the list synchronized on it.
 */
package com.bellenor.live.room.utils;

import com.bellenor.live.room.entity.HnRoomPublicChatBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间公屏消息的缓存：房间收起成悬浮窗时收到的公屏消息存在这里，回到房间时接着显示。
 */
public class HnRoomPublicChatUtils {
    /**
     * 和公屏列表一样最多保留 80 条，超出时丢掉最早的
     */
    private static final int MAX_SIZE = 80;
    /**
     * Volatile so that the double-checked creation in getInstance() hands a fully built instance
     * to other threads.
     */
    private static volatile HnRoomPublicChatUtils sInstance;
    private final List<HnRoomPublicChatBean> mPublicData = new ArrayList<>();

    public static HnRoomPublicChatUtils getInstance() {
        if (sInstance == null) {
            synchronized (HnRoomPublicChatUtils.class) {
                if (sInstance == null) {
                    sInstance = new HnRoomPublicChatUtils();
                }
            }
        }
        return sInstance;
    }

    public synchronized List<HnRoomPublicChatBean> getPublicData() {
        // Returns a copy, so callers can iterate over it or change it without holding the lock and
        // without affecting the cache.
        return new ArrayList<>(mPublicData);
    }

    public synchronized void setPublicData(List<HnRoomPublicChatBean> data) {
        mPublicData.clear();
        if (data != null) {
            mPublicData.addAll(data);
        }
        trim();
    }

    public synchronized void addPublicData(HnRoomPublicChatBean bean) {
        if (bean != null) {
            mPublicData.add(bean);
            trim();
        }
    }

    public synchronized void clearPublicData() {
        mPublicData.clear();
    }

    /**
     * Drops entries from the front: adding to a full list of 80 removes index 0 once, and
     * setPublicData with 100 entries keeps the last 80.
     */
    private void trim() {
        while (mPublicData.size() > MAX_SIZE) {
            mPublicData.remove(0);
        }
    }
}
