/*
 * Serves image requests from Glide's disk cache as a prefetch provider. canHandle admits only
 * IMAGE requests whose origin passes the host filter, and createCache wraps an already cached file
 * with a MIME type. Prefetching and cancellation are handed to the configurator.
 */
package com.belmelix.top.web.game.image.glide

import com.belmelix.top.web.game.cache.provider.PrefetchProvider
import app.cache.policy.HostFilter
import app.imagecache.ImageCacheConfig
import app.webresource.WebResourceLoader
import app.cache.model.CacheRequest
import app.cache.model.CacheResource
import app.cache.model.CacheStatus
import app.cache.model.PrefetchRequest
import app.cache.model.ResourceType

class GlideImageCache(
    private val whitelist: HostFilter,
    private val config: ImageCacheConfig,
    private val reader: GlideImageReader,
    private val writer: GlideCacheConfigurator
) : PrefetchProvider {

    override fun getId(): String = "glide-image"
    override fun getPriority(): Int = 20

    override fun prefetchRequest(request: PrefetchRequest, onFinished: () -> Unit) {
        writer.prefetch(request.cacheRequest, onFinished)
    }

    override fun cancelAll() = writer.cancelAll()

    override fun canHandle(request: CacheRequest): Boolean {
        // Both conditions must hold, so a non-image request is rejected before the host filter is
        // consulted.
        return request.resourceType == ResourceType.IMAGE &&
            whitelist.matches(request.origin, request.resourceType)
    }

    override fun createCache(request: CacheRequest): CacheResource {
        val url = request.url
        // A cache miss, timeout or read error gives a NotFound result rather than a network fetch.
        val file = reader.getCachedFile(url, config.diskReadTimeoutMs)
            ?: return CacheResource.NotFound(url, CacheStatus.NOT_FOUND)
        val mimeType = WebResourceLoader.getMimeType(file.name, request.origin)
        return CacheResource.Found(id, file, mimeType, url)
    }
}
