/*
 * Resolves a request by asking cache providers in ascending priority order, lower values first.
 * The first provider that can handle the request and returns a hit wins, while misses and skips
 * fall through to the next provider.
 */
package app.cache.intercept

import app.cache.model.CacheRequest
import app.cache.model.CacheResource
import app.cache.model.CacheStatus
import com.belmelix.top.web.game.cache.provider.CacheProvider

class ProviderChain(providers: List<CacheProvider>) {
    /**
     * sortedWith is stable, so providers with equal priority keep the order they were passed in.
     */
    private val providers = providers.sortedWith(PriorityComparator())

    fun resolve(request: CacheRequest): CacheResource {
        providers.forEach { provider ->
            if (!provider.canHandle(request)) {
                return@forEach
            }
            when (val result = provider.createCache(request)) {
                is CacheResource.CacheHit -> return result
                is CacheResource.CacheMiss,
                is CacheResource.CacheSkip -> {
                }
            }
        }
        // Reached when no provider hits, including when the list is empty; the result is a
        // NOT_FOUND miss carrying the request's key.
        return CacheResource.CacheMiss(request.cacheKey, CacheStatus.NOT_FOUND)
    }

    private class PriorityComparator : Comparator<CacheProvider> {
        override fun compare(a: CacheProvider, b: CacheProvider): Int {
            return a.priority.compareTo(b.priority)
        }
    }
}
