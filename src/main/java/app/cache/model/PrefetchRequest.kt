package app.cache.model

/**
 * A resource to fetch into the cache ahead of use.
 */
data class PrefetchRequest(
    val url: String,
    val cacheKey: String,
    val type: ResourceType,
) {
    /** The in-flight key of the prefetch: its cache key. */
    val id: String get() = cacheKey

    /** The prefetch as a plain GET request for the resource. */
    val cacheRequest: CacheRequest get() = CacheRequest(url, cacheKey, type, "GET", false, null)
}
