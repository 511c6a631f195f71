/*
 * Buffers gift animation messages and passes them to the dispatcher in arrival order on the main
 * thread, posting there when offered from another thread.
 */
package com.bellenor.live.newcore.gift.animation

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

class GiftAnimQueue(
    private val dispatcher: GiftAnimDispatcher
) {
    private val pending = CopyOnWriteArrayList<GiftAnimMessage>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var draining = false

    fun offer(message: GiftAnimMessage) {
        pending += message
        scheduleDrain()
    }

    fun clear() {
        pending.clear()
    }

    fun depth(): Int = pending.size

    private fun scheduleDrain() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            drain()
        } else {
            mainHandler.post { drain() }
        }
    }

    private fun drain() {
        // Guards against reentry. If dispatching offers a new message on the main thread, that
        // nested call returns here and the outer loop picks the message up.
        if (draining) return
        draining = true
        try {
            while (pending.isNotEmpty()) {
                val item = pending.removeAt(0)
                dispatcher.dispatch(item)
            }
        } finally {
            draining = false
        }
    }
}
