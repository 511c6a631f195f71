/*
 * Feeds strip gift messages into a GiftAnimationControl that manages two frames, loading at most
 * one message per main-loop turn. onConsume appends the message and calls consumeNext. consumeNext
 * hands the oldest model to loadGift, sets busy, and posts a task that clears busy and loads the
 * next one. The control's end events are forwarded to endListener.
 */
package com.bellenor.live.newcore.gift.animation.engine

import android.os.Handler
import android.os.Looper
import com.bellenor.live.newcore.gift.animation.GiftAnimEngine
import com.bellenor.live.newcore.gift.animation.GiftAnimKind
import com.bellenor.live.newcore.gift.animation.GiftAnimMessage
import com.bellenor.live.ui.gift.anim.GiftAnimationControl
import com.bellenor.live.ui.gift.anim.GiftFrameLayout
import com.bellenor.live.ui.gift.anim.GiftModel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 横幅引擎。
 */
class StripAnimationEngine(
    frame1: GiftFrameLayout,
    frame2: GiftFrameLayout,
    private val endListener: (GiftModel) -> Unit = {},
) : GiftAnimEngine(GiftAnimKind.STRIP) {

    private val pending = CopyOnWriteArrayList<GiftAnimMessage.Strip>()
    private val control = GiftAnimationControl(frame1, frame2)
    private val mainHandler = Handler(Looper.getMainLooper())
    @Volatile
    private var busy = false

    init {
        // Each finished strip's GiftModel is passed on to the caller's listener.
        control.setGiftAnimationEndListener { endListener(it) }
    }

    override fun onConsume(message: GiftAnimMessage) {
        val strip = message as? GiftAnimMessage.Strip ?: return
        pending.add(strip)
        consumeNext()
    }

    override fun clear() {
        pending.clear()
        busy = false
        control.clearData()
    }

    override fun onDestroy() {
        clear()
        // Pending posted tasks are dropped, so no load runs after destroy.
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun consumeNext() {
        if (isDestroyed) return
        // The busy flag stops a second call from loading another model before the posted task
        // runs.
        if (busy || pending.isEmpty()) return
        busy = true
        val msg = pending.removeAt(0)
        control.loadGift(msg.model)
        // Posting defers the next load to a later main-thread turn; for example, three messages
        // consumed back to back load one per turn.
        mainHandler.post {
            busy = false
            consumeNext()
        }
    }
}
