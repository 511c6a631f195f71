/*
 * Logs cache interception outcomes under the WVC tag. Unless logAll is set, only image requests
 * are logged, and skips are dropped. Hits and misses first log a request line, then a result line.
 * A hit also reports a size, which is the pixel dimensions for images and the file length in bytes
 * for any other type.
 */
package app.cache.intercept

import android.graphics.BitmapFactory
import app.cache.model.CacheRequest
import app.cache.model.CacheResource
import app.cache.model.ResourceType
import com.belmelix.top.web.game.debug.GWebLog
import java.io.File
import java.util.Locale

class LoggingCacheListener(
    private val logAll: Boolean = false
) : CacheListener {
    override fun onResult(request: CacheRequest, result: CacheResource) {
        if (!logAll && request.type != ResourceType.IMAGE) {
            return
        }
        val typeLabel = request.type.name.lowercase(Locale.ROOT)
        when (result) {
            is CacheResource.CacheHit -> {
                logIntercept(typeLabel, request)
                val dim = describeSize(request, result.local)
                GWebLog.logInfo(
                    "WVC",
                    "intercept hit source=${result.source} type=$typeLabel cacheKey=${result.cacheKey} local=${result.local.name} mime=${result.mime} size=$dim url=${request.url}"
                )
            }

            is CacheResource.CacheMiss -> {
                logIntercept(typeLabel, request)
                GWebLog.logInfo(
                    "WVC",
                    "intercept miss type=$typeLabel cacheKey=${result.cacheKey} url=${request.url}"
                )
            }

            is CacheResource.CacheSkip -> {
                // Image skips still reach this branch when logAll is false, and this check drops
                // them.
                if (logAll) {
                    GWebLog.logInfo(
                        "WVC",
                        "intercept skip type=$typeLabel reason=${result.reason} url=${request.url}"
                    )
                }
            }
        }
    }

    private fun logIntercept(typeLabel: String, request: CacheRequest) {
        GWebLog.logInfo(
            "WVC",
            "intercept type=$typeLabel main=${request.isMainFrame} method=${request.method} url=${request.url}"
        )
    }

    private fun describeSize(request: CacheRequest, file: File): String {
        if (request.type != ResourceType.IMAGE) {
            return "${file.length()}B"
        }
        // For example, a 640x480 image gives "640x480", while an undecodable file gives "unknown".
        return readImageSize(file)?.let { "$it" } ?: "unknown"
    }

    private fun readImageSize(file: File): String? {
        return try {
            // inJustDecodeBounds reads only the image header, filling in outWidth and outHeight
            // without allocating pixels. A file that can't be decoded leaves them non-positive, so
            // the result is null.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, options)
            if (options.outWidth > 0 && options.outHeight > 0) {
                "${options.outWidth}x${options.outHeight}"
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

}
