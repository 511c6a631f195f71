package app.cache.model

/**
 * Kind of web resource a request is for; decides which providers and policies apply.
 */
enum class ResourceType {
    IMAGE,
    HTML,
    JS,
    CSS,
    JSON,
    FONT,
    MEDIA,
    OTHER,
}
