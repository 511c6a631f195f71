package app.cache.model

/**
 * A resource to fetch into the cache ahead of use.
 */
data class PrefetchRequest(
    val url: String,
    val cacheKey: String,
    val type: ResourceType,
)
