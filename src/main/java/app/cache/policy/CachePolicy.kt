package app.cache.policy

import app.cache.model.CacheRequest

/**
 * Decides which intercepted requests the cache looks at and which misses are prefetched.
 */
interface CachePolicy {
    /** Whether the request may be answered from the cache at all. */
    fun isGetRequest(request: CacheRequest): Boolean

    /** Whether a miss for this request should be fetched into the cache. */
    fun isCacheable(request: CacheRequest): Boolean

    fun allows(request: CacheRequest): Boolean = isGetRequest(request)

    fun shouldPrefetch(request: CacheRequest): Boolean = isCacheable(request)
}
