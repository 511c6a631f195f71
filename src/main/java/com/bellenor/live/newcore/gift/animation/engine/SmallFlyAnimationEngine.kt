/*
 * Plays small-gift fly animations on a RoomGiftLayout, one batch of traces at a time. onConsume
 * copies the message's traces into TtSmallRoomGiftBean objects and plays them at once when idle,
 * or queues them otherwise. Batches sent by the current user go to the front of the queue. The
 * layout's end listener, set in init, clears running and pulls the next batch, so that listener is
 * what drives the queue.
 */
package com.bellenor.live.newcore.gift.animation.engine

import com.hn.library.control.HnUserControl
import com.orhanobut.hawk.Hawk
import com.bellenor.live.newcore.gift.animation.GiftAnimEngine
import com.bellenor.live.newcore.gift.animation.GiftAnimKind
import com.bellenor.live.newcore.gift.animation.GiftAnimMessage
import com.bellenor.live.room.entity.TtSmallRoomGiftBean
import com.bellenor.live.room.view.RoomGiftLayout
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 小礼物飞屏引擎。
 */
class SmallFlyAnimationEngine(
    private val roomGiftLayout: RoomGiftLayout,
    private val isAddHeight: Boolean = true,
    isLiveRoom: Boolean = true,
) : GiftAnimEngine(GiftAnimKind.SMALL_FLY) {

    /**
     * Each entry keeps its source message with its copied traces; pollNext plays them front first.
     */
    private val pending = CopyOnWriteArrayList<PendingTraces>()
    @Volatile
    private var running = false

    init {
        roomGiftLayout.setLiveRoom(isLiveRoom)
        roomGiftLayout.setOnAnimationListener(
            object : RoomGiftLayout.OnAnimationListener {
                override fun onAnimationStart() {}

                // Each end event from the layout releases the engine and starts the next queued
                // batch, if any.
                override fun onAnimationEnd() {
                    running = false
                    pollNext()
                }
            },
        )
    }

    override fun onConsume(message: GiftAnimMessage) {
        val fly = message as? GiftAnimMessage.SmallFly ?: return
        val traces = fly.traces
        // Empty batches are dropped before the background check and never queued.
        if (traces.isEmpty()) return
        if (Hawk.get<Boolean>("app_in_background", false)) return

        val copies = traces.map { TtSmallRoomGiftBean(it.url, it.toX, it.toY, it.sendX, it.sendY) }
        if (!running) {
            playInternal(copies)
            return
        }

        // The current user's own gifts jump the queue; everyone else's wait in arrival order.
        if (HnUserControl.getInstance().isCurrentUser(fly.senderUserId)) {
            pending.add(0, PendingTraces(fly, copies))
        } else {
            pending.add(PendingTraces(fly, copies))
        }
    }

    override fun clear() {
        pending.clear()
        running = false
        roomGiftLayout.clearAnimation()
    }

    override fun onDestroy() {
        clear()
    }

    /**
     * Empty lists and a destroyed engine both leave running false, so the next consumed message
     * plays at once.
     */
    private fun playInternal(list: List<TtSmallRoomGiftBean>) {
        if (isDestroyed) {
            running = false
            return
        }
        if (list.isEmpty()) {
            running = false
            return
        }
        running = true
        list.forEach {
            // A sendX above 0 uses the overload with an explicit start point; 0 or below uses the
            // layout's own start.
            if (it.sendX > 0) {
                roomGiftLayout.addHeart(it.url, it.toX, it.toY, it.sendX, it.sendY, isAddHeight)
            } else {
                roomGiftLayout.addHeart(it.url, it.toX, it.toY, isAddHeight)
            }
        }
    }

    private fun pollNext() {
        // Nothing is played after destroy, even if batches are still queued.
        if (isDestroyed || pending.isEmpty()) return
        playInternal(pending.removeAt(0).traces)
    }

    data class PendingTraces(
        val message: GiftAnimMessage.SmallFly,
        val traces: List<TtSmallRoomGiftBean>,
    )
}
