package app.cache.policy

import app.cache.model.ResourceType

/**
 * Works out the resource type of a URL, with the request's content type as a hint.
 */
interface ResourceClassifier {
    fun resolveType(url: String, contentType: String?): ResourceType

    fun classify(url: String, contentType: String?): ResourceType = resolveType(url, contentType)
}
