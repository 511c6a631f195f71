/*
 * Sends each prefetch request to the first provider whose canHandle accepts a CacheRequest built
 * from it. A concurrent set of in-flight ids keeps one id from being dispatched twice at once. An
 * id leaves the set when the provider calls onFinished, when no provider matches, or on cancelAll.
 */
package com.belmelix.top.web.game.cache.prefetch

import com.belmelix.top.web.game.cache.provider.PrefetchProvider
import app.cache.model.CacheRequest
import app.cache.model.PrefetchRequest
import app.cache.model.ResourceType
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * 预抓取调度器，复用引擎 CacheProvider.canHandle 进行匹配
 */
class Prefetcher(
    private val providers: List<PrefetchProvider>,
) {
    private val inFlightIds = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    fun prefetch(request: PrefetchRequest) {
        val id = request.id
        // add returns false while the id is still in flight, so a repeat request is dropped rather
        // than queued.
        if (!inFlightIds.add(id)) return
        val provider = providers.firstOrNull {
            it.canHandle(
                CacheRequest(
                    request.url,
                    request.id,
                    request.type,
                    "GET",
                    false,
                    if (request.type == ResourceType.IMAGE) "image/*" else null
                )
            )
        } ?: run {
            // Removing the id here lets a later request with the same id be tried again.
            inFlightIds.remove(id)
            return
        }
        provider.prefetchRequest(request) { inFlightIds.remove(id) }
    }

    fun cancelAll() {
        inFlightIds.clear()
        providers.forEach { it.cancelAll() }
    }
}
