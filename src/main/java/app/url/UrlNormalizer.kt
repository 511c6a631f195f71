package app.url

/**
 * Turns a request URL into the key it is cached under.
 */
interface UrlNormalizer {
    fun normalize(url: String): String
}
