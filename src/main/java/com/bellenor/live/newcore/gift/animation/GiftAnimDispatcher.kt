/*
 * Routes each gift animation message to the engine registered for its kind, looked up in a
 * concurrent map. GiftAnimQueue calls dispatch from its main-thread drain.
 */
package com.bellenor.live.newcore.gift.animation

import com.hn.library.utils.LogUtil
import java.util.concurrent.ConcurrentHashMap

class GiftAnimDispatcher {
    private val engines = ConcurrentHashMap<GiftAnimKind, GiftAnimEngine>()

    fun register(engine: GiftAnimEngine) {
        engines[engine.kind] = engine
    }

    fun unregister(kind: GiftAnimKind) {
        engines.remove(kind)?.destroy()
    }

    fun engineOf(kind: GiftAnimKind): GiftAnimEngine? = engines[kind]

    fun dispatch(message: GiftAnimMessage) {
        val engine = engines[message.kind]
        if (engine == null) {
            LogUtil.warn(TAG, "no engine for kind=${message.kind} trace=${message.traceId}")
            return
        }
        engine.deliver(message)
    }

    fun clearAllEngines() {
        // Each engine is called on its own, so one failing clear does not stop the rest. The
        // engines stay registered afterwards.
        engines.values.forEach { runCatching { it.clear() } }
    }

    fun destroyAllEngines() {
        engines.values.forEach { runCatching { it.destroy() } }
        engines.clear()
    }

    companion object {
        private const val TAG = "Live[GiftAnim]"
    }
}
