/*
 * Classifies a URL into a ResourceType, first by the file extension of its path and, only when
 * that gives OTHER, by substrings of the Content-Type header. The extension match ignores case
 * because the path is lowercased with the root locale after the query and fragment are cut off.
 */
package app.cache.policy

import app.cache.model.ResourceType
import java.util.Locale

class ResourceTypeResolver : ResourceClassifier {

    override fun resolveType(url: String, contentType: String?): ResourceType {
        // Extension-based first
        val lower = url.substringBefore('?').substringBefore('#').lowercase(Locale.ROOT)
        val byExt = resolveTypeByExtension(lower, url)
        if (byExt != ResourceType.OTHER) return byExt

        // Content-Type fallback
        val ct = contentType?.lowercase(Locale.ROOT).orEmpty()
        // A null header becomes empty and ends as OTHER. The image test runs first, and
        // "application/javascript; charset=utf-8" maps to JS.
        return when {
            ct.contains("image/") -> ResourceType.IMAGE
            ct.contains("text/html") -> ResourceType.HTML
            ct.contains("javascript") -> ResourceType.JS
            ct.contains("text/css") -> ResourceType.CSS
            else -> ResourceType.OTHER
        }
    }

    private fun resolveTypeByExtension(lower: String, original: String): ResourceType {
        return when {
            lower.endsWith(".png") ||
                    lower.endsWith(".jpg") ||
                    lower.endsWith(".jpeg") ||
                    lower.endsWith(".webp") ||
                    lower.endsWith(".gif") ||
                    lower.endsWith(".svg") ||
                    lower.endsWith(".ico") ||
                    lower.endsWith(".bmp") -> ResourceType.IMAGE

            lower.endsWith(".js") -> ResourceType.JS
            lower.endsWith(".css") -> ResourceType.CSS
            lower.endsWith(".html") || lower.endsWith(".htm") -> ResourceType.HTML
            lower.endsWith(".json") -> ResourceType.JSON

            lower.endsWith(".woff") ||
                    lower.endsWith(".woff2") ||
                    lower.endsWith(".ttf") ||
                    lower.endsWith(".otf") -> ResourceType.FONT

            lower.endsWith(".mp3") ||
                    lower.endsWith(".m4a") ||
                    lower.endsWith(".mp4") ||
                    lower.endsWith(".webm") -> ResourceType.MEDIA

            // Checked against the original URL, case as given, and only after every suffix test,
            // so a data URI ending in a listed suffix takes that suffix's type.
            original.startsWith("data:image/") -> ResourceType.IMAGE

            else -> ResourceType.OTHER
        }
    }
}
