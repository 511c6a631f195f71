package app.cache.model

/**
 * Why a lookup produced no cached file.
 */
enum class CacheStatus {
    NOT_FOUND,
}
