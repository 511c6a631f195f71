package app.offline

import com.belmelix.top.web.game.debug.GWebLog
import java.util.concurrent.ConcurrentHashMap

/**
 * Thread-safe in-memory index of the offline manifest.
 *
 * Built from an [OfflineManifest] via [load], then queried
 * by [ManifestCacheProvider].
 * Internally backed by a [ConcurrentHashMap] for fast O(1) lookups.
 */
class ManifestIndex {

    private val entries = ConcurrentHashMap<String, OfflineEntry>()
    @Volatile
    private var manifest: OfflineManifest? = null

    /**
     * Returns null both for an unknown URL and when no manifest has been loaded.
     */
    fun getEntry(url: String): OfflineEntry? = entries[url]

    /**
     * Gives an empty string, not null, when no manifest is loaded.
     */
    fun getBaseUrl(): String = manifest?.baseUrl ?: ""

    fun getVersion(): String = manifest?.version ?: ""

    fun reset() {
        manifest = null
        entries.clear()
    }

    fun load(manifest: OfflineManifest) {
        this.manifest = manifest
        // Entries added earlier through addEntry are discarded. Duplicate URLs in the manifest
        // resolve to the last one listed.
        entries.clear()
        for (entry in manifest.entries) {
            entries[entry.url] = entry
        }
    }

    fun addEntry(url: String, localPath: String, hash: String = "") {
        // Replaces any existing entry for the same URL.
        entries[url] = OfflineEntry(url, localPath, hash)
    }

    fun logVersion(version: String) {
        GWebLog.logInfo("LRes", "saveToDisk: $version")
    }

}
