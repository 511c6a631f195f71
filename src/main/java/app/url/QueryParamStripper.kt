/*
 * Normalizes a URL by dropping its fragment and removing query parameters whose key is in
 * stripQueryKeys, by default v, t and _.
 */
package app.url

/**
 * Default URL stripper: removes fragment and strips selected query parameters.
 */
class QueryParamStripper(
    private val stripQueryKeys: Set<String> = setOf("v", "t", "_")
) : UrlNormalizer {

    override fun normalize(url: String): String {
        // Remove fragment
        var u = url.substringBefore('#')

        val qIndex = u.indexOf('?')
        if (qIndex < 0) return u

        val base = u.substring(0, qIndex)
        val query = u.substring(qIndex + 1)
        if (query.isEmpty()) return base

        // Keys match exactly and with case. "a?v=1&x=2#f" keeps only "x=2" and gives "a?x=2".
        // Segments with an empty key, such as "=3" or the gap in "&&", are dropped.
        val parts = query.split('&')
        val kept = ArrayList<String>(parts.size)

        for (p in parts) {
            val key = p.substringBefore('=')
            if (key.isEmpty()) continue
            if (!stripQueryKeys.contains(key)) {
                kept.add(p)
            }
        }

        // If every parameter was removed, the base is returned alone with no trailing "?".
        return if (kept.isEmpty()) base else (base + "?" + kept.joinToString("&"))
    }
}
