package app.cache

import app.cache.policy.HostFilter

/**
 * Settings of one WebView cache session.
 */
data class WebCacheConfig(
    val hostFilter: HostFilter,
    val enablePrefetch: Boolean = true,
    val logAllIntercepts: Boolean = false,
) {
    /** Whether a cache miss is prefetched; the same setting as [enablePrefetch]. */
    val enablePrefetchOnMiss: Boolean get() = enablePrefetch
}
