/*
 * Accepts a URL only when its lowercased host equals a listed host or ends with a "*." entry's
 * suffix; the resource type is ignored.
 */
package app.cache.policy

import android.net.Uri
import app.cache.model.ResourceType
import java.util.Locale

/**
 * Host whitelist; an entry "*.example.com" matches every subdomain of example.com.
 */
class WhitelistHostFilter(hosts: Set<String>) : HostFilter {

    private val hosts = hosts.map { it.lowercase(Locale.ROOT) }.toSet()

    override fun matches(url: String, type: ResourceType): Boolean {
        val host = runCatching { Uri.parse(url).host }.getOrNull()?.lowercase(Locale.ROOT) ?: return false
        return hosts.any { pattern ->
            if (pattern.startsWith("*.")) {
                // substring(1) keeps the dot, so "*.a.com" matches "x.a.com" but not "a.com".
                host.endsWith(pattern.substring(1))
            } else {
                host == pattern
            }
        }
    }
}
