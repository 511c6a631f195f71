package app.cache.policy

import app.cache.model.ResourceType

/**
 * Tells whether a resource URL comes from a host the cache may store.
 */
interface HostFilter {
    fun matches(url: String, type: ResourceType): Boolean
}
