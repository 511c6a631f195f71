/*
 * Process-wide singleton with no state that hands super-user online notices to FullNotifyView's
 * enqueue, skipping null data.
 */
package com.bellenor.live.widget;

import com.seldarel.model.HnFullNotifyModel;

/**
 * 上月超级富豪上线的全屏通知：排进 {@link FullNotifyView} 的通知队列，依次播放。
 */
public final class SuperUserOnlineNotifier {

    private static final SuperUserOnlineNotifier INSTANCE = new SuperUserOnlineNotifier();

    private SuperUserOnlineNotifier() {
    }

    public static SuperUserOnlineNotifier getInstance() {
        return INSTANCE;
    }

    public void show(HnFullNotifyModel.DataBean data) {
        // Null data is dropped so nothing empty is queued.
        if (data != null) {
            FullNotifyView.getInstance().enqueue(data);
        }
    }
}
