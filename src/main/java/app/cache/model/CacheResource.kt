package app.cache.model

import java.io.File

/**
 * Outcome of a cache lookup: a local file to serve, a miss, or a request the cache skipped.
 */
sealed class CacheResource {
    data class CacheHit(
        val source: String,
        val local: File,
        val mime: String,
        val cacheKey: String,
    ) : CacheResource()

    data class CacheMiss(
        val cacheKey: String,
        val status: CacheStatus,
    ) : CacheResource()

    data class CacheSkip(
        val reason: String,
    ) : CacheResource()

    /** A hit and a miss under the names the cache providers build them by. */
    @Suppress("FunctionName")
    companion object {
        fun Found(source: String, local: File, mime: String, cacheKey: String): CacheResource = CacheHit(source, local, mime, cacheKey)

        fun NotFound(cacheKey: String, status: CacheStatus): CacheResource = CacheMiss(cacheKey, status)
    }
}
