package app.webresource

import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection
import java.util.Locale

/**
 * Serves local files to an intercepting WebView.
 */
object WebResourceLoader {

    /**
     * Wraps [file] as a WebView response with the given MIME type; null if it cannot be opened.
     */
    @JvmStatic
    fun openFileResponse(file: File, mime: String, url: String): WebResourceResponse? {
        return try {
            val encoding = if (mime.startsWith("text/") || mime.contains("javascript") || mime.contains("json")) "UTF-8" else null
            WebResourceResponse(mime, encoding, FileInputStream(file)).apply {
                responseHeaders = mapOf("Access-Control-Allow-Origin" to "*")
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * MIME type from the local file's extension, else from the URL's, else a binary type.
     */
    @JvmStatic
    fun getMimeType(localPath: String, url: String): String {
        return mimeOf(localPath) ?: mimeOf(url.substringBefore('?').substringBefore('#')) ?: "application/octet-stream"
    }

    private fun mimeOf(path: String): String? {
        val ext = path.substringAfterLast('.', "").lowercase(Locale.ROOT)
        if (ext.isEmpty()) return null
        return when (ext) {
            "js", "mjs" -> "application/javascript"
            "json" -> "application/json"
            "wasm" -> "application/wasm"
            else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                ?: URLConnection.guessContentTypeFromName(path)
        }
    }
}
