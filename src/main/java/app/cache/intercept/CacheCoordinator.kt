/*
 * Decides, for each WebView resource request, whether to answer it from a local cache file or let
 * the network load it. intercept builds a CacheRequest with a classified type and a normalized
 * key, checks the policy, then walks the ProviderChain. A hit becomes a file-backed response,
 * while a miss returns null and may queue a prefetch. The listener hears policy skips and chain
 * results, and release cancels pending prefetches.
 */
package app.cache.intercept

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import app.cache.model.CacheRequest
import app.cache.model.CacheResource
import app.cache.model.PrefetchRequest
import app.cache.policy.CachePolicy
import app.cache.policy.ResourceClassifier
import app.url.UrlNormalizer
import app.webresource.WebResourceLoader
import com.belmelix.top.web.game.cache.prefetch.Prefetcher
import app.cache.WebCacheConfig

class CacheCoordinator(
    private val config: WebCacheConfig,
    private val classifier: ResourceClassifier,
    private val normalizer: UrlNormalizer,
    private val policy: CachePolicy,
    private val chain: ProviderChain,
    private val prefetchScheduler: Prefetcher,
    private val listener: CacheListener?
) {

    /**
     * The Accept header may be null; it feeds both the type classification and the stored request.
     */
    private fun buildRequest(url: String, request: WebResourceRequest): CacheRequest {
        val accept = request.requestHeaders["Accept"]
        val type = classifier.classify(url, accept)
        return CacheRequest(
            url = url,
            cacheKey = normalizer.normalize(url),
            type = type,
            method = request.method.orEmpty(),
            isMainFrame = request.isForMainFrame,
            accept = accept
        )
    }

    fun intercept(request: WebResourceRequest): WebResourceResponse? {
        // A request with no URL passes straight through, and the listener is not told about it.
        val uri = request.url ?: return null
        val url = uri.toString()
        val cacheRequest = buildRequest(url, request)
        if (!policy.allows(cacheRequest)) {
            listener?.onResult(cacheRequest, CacheResource.CacheSkip("policy"))
            return null
        }
        val resource = chain.resolve(cacheRequest)
        listener?.onResult(cacheRequest, resource)
        if (resource is CacheResource.CacheHit) {
            return WebResourceLoader.openFileResponse(resource.local, resource.mime, url)
        }
        // A prefetch needs both the config flag and the policy's approval. Returning null still
        // lets the WebView fetch this request itself.
        if (config.enablePrefetchOnMiss && policy.shouldPrefetch(cacheRequest)) {
            prefetchScheduler.prefetch(
                PrefetchRequest(url, cacheRequest.cacheKey, cacheRequest.type)
            )
        }
        return null
    }

    fun release() {
        prefetchScheduler.cancelAll()
    }

}
