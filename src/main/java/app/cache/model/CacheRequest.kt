package app.cache.model

/**
 * One intercepted WebView request as seen by the cache: its URL, normalised cache key and type.
 */
data class CacheRequest(
    val url: String,
    val cacheKey: String,
    val type: ResourceType,
    val method: String,
    val isMainFrame: Boolean,
    val accept: String?,
    val isNoStore: Boolean = false,
) {
    /** The same values under the names the image cache reads them by. */
    val resourceType: ResourceType get() = type
    val origin: String get() = url
}
