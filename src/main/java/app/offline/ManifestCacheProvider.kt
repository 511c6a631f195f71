package app.offline

import com.belmelix.top.web.game.cache.provider.CacheProvider
import com.belmelix.top.web.game.debug.GWebLog
import app.webresource.WebResourceLoader
import app.cache.model.CacheRequest
import app.cache.model.CacheResource
import app.cache.model.CacheStatus

/**
 * CacheProvider that serves intercepted WebView requests from the offline bundle.
 *
 * Uses [ManifestIndex] to look up [OfflineEntry] metadata, then [FileStore] to
 * resolve and verify the physical file on disk. Returns the file resource along
 * with its detected MIME type so the WebView can render it correctly.
 */
class ManifestCacheProvider(
    private val index: ManifestIndex,
    private val store: FileStore,
) : CacheProvider {

    override fun getId(): String = "manifest"

    override fun getPriority(): Int = 10

    override fun canHandle(request: CacheRequest): Boolean {
        // Lookup is by exact URL string, with no normalisation of query strings or fragments.
        return index.getEntry(request.url) != null
    }

    override fun createCache(request: CacheRequest): CacheResource {
        // Looked up again instead of trusting canHandle, because the index can be reset or
        // reloaded between the two calls.
        val entry = index.getEntry(request.url)
            ?: return CacheResource.NotFound(request.url, CacheStatus.NOT_FOUND)

        // The entry can exist while the file is absent on disk; that is reported the same as an
        // unknown URL. findFile may also create parent directories.
        val file = store.findFile(entry.localPath)
            ?: return CacheResource.NotFound(request.url, CacheStatus.NOT_FOUND)

        GWebLog.logInfo("Cache", "hit: ${request.url} -> ${entry.localPath}")
        // The MIME type is derived from the local path together with the URL.
        val mimeType = WebResourceLoader.getMimeType(entry.localPath, request.url)
        return CacheResource.Found(id, file, mimeType, request.url)
    }
}
