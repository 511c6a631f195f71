/*
 * Base class for an animation engine bound to one kind. deliver filters messages before the
 * subclass sees them, and destroy shuts the engine down once.
 */
package com.bellenor.live.newcore.gift.animation

import com.hn.library.utils.LogUtil

abstract class GiftAnimEngine(val kind: GiftAnimKind) {
    @Volatile
    private var destroyed = false
    val isDestroyed: Boolean get() = destroyed

    /**
     * A message is dropped with a warning if the engine is destroyed or the kinds differ.
     * Exceptions from onConsume are logged, not rethrown.
     */
    fun deliver(message: GiftAnimMessage) {
        if (destroyed) {
            LogUtil.warn(TAG, "engine destroyed, drop kind=$kind trace=${message.traceId}")
            return
        }
        if (message.kind != kind) {
            LogUtil.warn(TAG, "kind mismatch, drop expected=$kind actual=${message.kind} trace=${message.traceId}")
            return
        }
        runCatching {
            onConsume(message)
        }.onFailure { error ->
            LogUtil.error(TAG, "consume failed kind=$kind trace=${message.traceId} err=${error.message ?: ""}")
        }
    }

    fun destroy() {
        // Repeat calls return here, so onDestroy runs at most once. The flag is set first, so
        // deliver rejects messages from then on.
        if (destroyed) return
        destroyed = true
        runCatching { onDestroy() }
    }

    abstract fun onConsume(message: GiftAnimMessage)

    open fun onDestroy() {
        clear()
    }

    open fun clear() {
        // 默认空实现
    }

    companion object {
        const val TAG = "Live[GiftAnim]"
    }
}
