/*
 * Plays blind-box animation entries one at a time on a RoomBlindAnimLayout. addDanmu queues an
 * entry and posts a POLL_GIFT message. The handler starts the head entry only when the layout
 * reports it is not running. The layout's finish callback posts FINISH_GIFT, which resets and
 * clears the layout and posts another poll if entries remain. addChannel must be called first,
 * because looperDan posts nothing while no layout is set.
 */
package com.bellenor.live.room.manager;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.orhanobut.hawk.Hawk;
import com.bellenor.live.room.entity.HnBlindAnimBean;
import com.bellenor.live.room.view.RoomBlindAnimLayout;
import com.bellenor.live.ui.gift.biganim.BigGiftActionInter;
import com.bellenor.live.ui.gift.biganim.BigGiftPlayListener;

import java.util.LinkedList;
import java.util.Queue;

public class TtRoomBlindAnimManager implements BigGiftActionInter {

    public RoomBlindAnimLayout channels;

    /**
     * Pending entries in arrival order; each poll removes at most one from the head.
     */
    public Queue<HnBlindAnimBean> danEntities = new LinkedList<>();

    /**
     * Message codes for the handler: a request to poll and a signal that an animation finished.
     */
    private int POLL_GIFT = 1;
    private int FINISH_GIFT = 2;

    public void addChannel(RoomBlindAnimLayout channels) {
        this.channels = channels;
    }

    @Override
    public void addDanmu(Object giftEntity) {
        // Entries that arrive while the stored background flag is true are dropped, not queued.
        if (Hawk.get("app_in_background", false)) {
            return;
        }
        // The cast expects an HnBlindAnimBean; any other type throws here.
        danEntities.add((HnBlindAnimBean) giftEntity);
        looperDan();
    }

    /**
     * Pending messages are removed first so a queued poll cannot start an animation after the
     * layout and queue are cleared.
     */
    public void clearAll() {
        handler.removeMessages(POLL_GIFT);
        handler.removeMessages(FINISH_GIFT);
        if (channels != null) {
            channels.isRunning = false;
            channels.clearChildView();
        }
        if (danEntities != null) {
            danEntities.clear();
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == POLL_GIFT) {
                // A poll during a running animation does nothing; the next poll comes from the
                // FINISH_GIFT branch.
                if (!channels.getIsRunning() && danEntities.size() > 0) {
                    channels.startBigGiftAnimation(danEntities.poll(), new BigGiftPlayListener() {
                        @Override
                        public void onPlayBegin() {
                        }

                        @Override
                        public void onPlayFInish() {
                            handler.sendEmptyMessage(FINISH_GIFT);
                        }
                    });
                }
            } else if (FINISH_GIFT == msg.what) {
                channels.isRunning = false;
                channels.clearChildView();
                if (danEntities != null && danEntities.size() > 0) {
                    Message me = handler.obtainMessage();
                    me.what = POLL_GIFT;
                    handler.sendMessage(me);
                }
            }
            super.handleMessage(msg);
        }
    };

    public void looperDan() {
        if (channels != null) {
            Message me = handler.obtainMessage();
            me.what = POLL_GIFT;
            handler.sendMessage(me);
        }
    }

    @Override
    public void pollDanmu() {
        looperDan();
    }
}
