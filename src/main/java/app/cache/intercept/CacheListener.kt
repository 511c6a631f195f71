/*
 * Receives cache outcomes; the two prefetch callbacks have empty defaults, so an implementer need
 * only supply onResult.
 */
package app.cache.intercept

import app.cache.model.CacheRequest
import app.cache.model.CacheResource
import app.cache.model.PrefetchRequest

interface CacheListener {
    fun onResult(request: CacheRequest, result: CacheResource)

    fun onSkipped(request: PrefetchRequest, providerId: String) {}

    fun onPrefetchChanged(request: PrefetchRequest, providerId: String, success: Boolean) {}
}
