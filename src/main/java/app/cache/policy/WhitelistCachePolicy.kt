/*
 * Admits a request to the cache only when it is a GET, is not marked no-store, is classified as
 * IMAGE and its URL passes the host filter; the checks run in that order and stop at the first
 * failure.
 */
package app.cache.policy

import app.cache.model.CacheRequest
import app.cache.model.ResourceType
import app.cache.policy.HostFilter

class WhitelistCachePolicy(
    private val whitelist: HostFilter
) : CachePolicy {

    override fun isGetRequest(request: CacheRequest): Boolean =
        request.method.equals("GET", true)

    override fun isCacheable(request: CacheRequest): Boolean {
        if (!request.method.equals("GET", true)) return false
        if (request.isNoStore) return false

        // Cache only images.
        if (request.type != ResourceType.IMAGE) return false

        // Only cache whitelisted URLs.
        return whitelist.matches(request.url, request.type)
    }
}
