/*
 * A looper view that, on each tick, hands queued danmaku messages to its pop-message views, at
 * most one message per available view. It inflates live_view_room_pop_msg and tracks a single
 * LivePopMsgView. Messages enter the base-class queue through addModel or offerModel. start and
 * stop switch the looper on and off, and clearAll also empties the queue and the view list.
 */
package com.bellenor.live.room.manager;

import android.content.Context;
import android.util.AttributeSet;

import com.hn.library.anim.danmaku.DanmakuMessage;
import com.hn.library.anim.danmaku.LivePopMsgView;
import com.hn.library.anim.danmaku.RoomLooperMainView;
import com.bellenor.live.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 房间屏幕弹幕消息
 *
 */
public class HnRoomDamukeManager extends RoomLooperMainView<DanmakuMessage> {
    /**
     * The period that start() passes to startLooper through getLooperPeriod.
     */
    private static final long DURATION_LOOPER = 1500;
    private LivePopMsgView view_pop_msg0;
    private List<LivePopMsgView> listView;

    public HnRoomDamukeManager(Context context) {
        super(context);
    }

    public HnRoomDamukeManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int onCreateContentView() {
        return R.layout.live_view_room_pop_msg;
    }

    @Override
    public long getLooperPeriod() {
        return DURATION_LOOPER;
    }

    @Override
    public void onBaseInit() {
        super.onBaseInit();

        view_pop_msg0 = (LivePopMsgView) find(R.id.view_pop_msg0);
        // The list holds one view, so each tick shows at most one message, and the index passed to
        // showMessage is always 0.
        listView = new ArrayList();
        listView.add(view_pop_msg0);
    }

    @Override
    public void onLooperWork(LinkedList<DanmakuMessage> danmakuMessages) {
        // An unavailable view is skipped, and its message stays in the queue for a later tick.
        for (LivePopMsgView livePopMsgView : listView) {
            // Shows a message only when the view is available, a context exists and a message is
            // queued.
            if (livePopMsgView.isAvailable() && getContext() != null && !danmakuMessages.isEmpty()) {
                // The queue is not empty here, so poll() returns a message for showMessage.
                livePopMsgView.showMessage(danmakuMessages.poll(), listView.indexOf(livePopMsgView));
            }
        }

    }

    public void addMsgOnPause(DanmakuMessage danmakuMessage) {
        this.addModel(danmakuMessage);
    }

    public void addMsgPopMsg(DanmakuMessage danmakuMessage) {
        this.offerModel(danmakuMessage);
    }


    public void start() {
        startLooper(getLooperPeriod());
    }

    public void stop() {
        stopLooper();
    }

    public void clearAll(){
        stopLooper();
        if(getQueue() != null)
        getQueue().clear();
        // With the list cleared, later ticks show nothing even after start() until onBaseInit
        // fills the list again.
        if(listView != null)
        listView.clear();
    }
}
