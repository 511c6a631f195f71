/*
 * Queues big gift animations and plays them one at a time on a single channel, driven by messages
 * to a main-looper Handler. addDanmu queues a bean and posts a poll. A poll starts the head of the
 * queue if the channel is idle. The finish callback posts a finish message that marks the channel
 * idle, clears its views and polls again if more are waiting. Nothing plays until addChannel has
 * set a channel, and clearAll(true) drops it again.
 */
package com.bellenor.live.ui.gift.biganim;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hn.library.control.HnUserControl;

import java.util.LinkedList;

/**
 * 大礼物队列：在 addChannel 给出的频道上逐个播放，自己送的排在最前
 */
public class BigGiftActionManager implements BigGiftActionInter {

    /**
     * 超过这个时长仍未结束的播放视为卡住，新礼物到来时强制结束
     */
    private static final long STALE_PLAY_MS = 60_000L;
    /**
     * Both messages are handled on the main looper, so every channel call made from the handler
     * runs on the main thread.
     */
    private static final int POLL_GIFT = 1;
    private static final int FINISH_GIFT = 2;

    private BigGiftChannel channel;
    private final LinkedList<HnBigGiftBean> danEntities = new LinkedList<>();

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (channel == null) {
                return;
            }
            if (msg.what == POLL_GIFT) {
                // A play that has run past the limit is finished by force, and this poll then
                // returns without reading the queue.
                if (channel.getIsRunning() && channel.isPlayStale(STALE_PLAY_MS)) {
                    channel.forceFinishPlay();
                    return;
                }
                // The running flag is the only guard against two plays at once; poll takes the
                // gift off the queue before it starts.
                if (!channel.getIsRunning() && danEntities.size() > 0) {
                    channel.startBigGiftAnimation2(danEntities.poll(), new BigGiftPlayListener() {
                        @Override
                        public void onPlayBegin() {
                        }

                        @Override
                        public void onPlayFInish() {
                            handler.sendEmptyMessage(FINISH_GIFT);
                        }
                    });
                }
            } else if (msg.what == FINISH_GIFT) {
                channel.setIsRunning(false);
                channel.clearChildView();
                if (danEntities.size() > 0) {
                    handler.sendEmptyMessage(POLL_GIFT);
                }
            }
        }
    };

    public void addChannel(BigGiftChannel channel) {
        this.channel = channel;
    }

    @Override
    public void addDanmu(Object danmu) {
        // Only HnBigGiftBean is accepted; any other object fails the cast.
        HnBigGiftBean bean = (HnBigGiftBean) danmu;
        // The current user's own gifts go ahead of everything already queued, so two of their
        // gifts in a row play newest first.
        if (HnUserControl.getInstance().isCurrentUser(bean.getSendUserId())) {
            danEntities.addFirst(bean);
        } else {
            danEntities.add(bean);
        }
        pollDanmu();
    }

    @Override
    public void pollDanmu() {
        if (channel != null) {
            handler.sendEmptyMessage(POLL_GIFT);
        }
    }

    /**
     * 清空排队的大礼物并停止正在播放的
     */
    public void clearAll() {
        clearAll(false);
    }

    /**
     * @param release 房间销毁时为 true：同时解除频道的 EventBus 注册并放开频道
     */
    public void clearAll(boolean release) {
        // Pending messages are removed first, so a queued poll or finish cannot start a new play
        // after the queue has been emptied.
        handler.removeMessages(POLL_GIFT);
        handler.removeMessages(FINISH_GIFT);
        danEntities.clear();
        if (channel != null) {
            channel.setIsRunning(false);
            channel.clearChildView();
            if (release) {
                channel.unregisterEventBus();
                channel = null;
            }
        }
    }
}
