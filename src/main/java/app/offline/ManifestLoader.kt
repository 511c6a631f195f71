package app.offline

import android.content.Context
import com.belmelix.top.web.game.debug.GWebLog
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Parses a `manifest.json` file from the app's assets directory or files directory
 * into an [OfflineManifest] object.
 *
 * The manifest is expected to have the following JSON structure:
 * ```json
 * {
 *   "baseUrl": "https://game.example",
 *   "version": "1.0.0",
 *   "hash": "abc...",
 *   "files": [
 *     { "url": "/index.html", "localPath": "index.html", "hash": "..." },
 *     { "url": "/main.js", "localPath": "js/main.js" }
 *   ]
 * }
 * ```
 *
 * @param context Android application context for asset access.
 */
class ManifestLoader(private val context: Context) {

    companion object {
        private const val TAG = "LRes"
        private const val MANIFEST_FILE = "manifest.json"
    }

    /**
     * Load and parse the manifest from a specific assets subdirectory.
     *
     * @param subDir Directory within assets containing manifest.json (e.g., "game", "lobby").
     * @return The parsed [OfflineManifest], or `null` if it cannot be loaded or parsed.
     */
    fun loadFromAssets(subDir: String): OfflineManifest? {
        return try {
            // An empty subDir reads manifest.json from the assets root.
            val path = if (subDir.isNotEmpty()) "$subDir/$MANIFEST_FILE" else MANIFEST_FILE
            // A missing asset throws here and is caught below, so the caller sees null rather than
            // an exception.
            val json = context.assets.open(path).bufferedReader().use { it.readText() }
            parseManifest(json).also {
                // parseManifest returns null when "files" is absent, which is why the count falls
                // back to 0.
                GWebLog.logInfo(TAG, "Manifest loaded from assets: ${it?.entries?.size ?: 0} files")
            }
        } catch (e: Exception) {
            GWebLog.logWithError(TAG, "Failed to load manifest from assets", e)
            null
        }
    }

    /**
     * Load and parse the manifest from the app's internal storage (filesDir).
     *
     * @return The parsed [OfflineManifest], or `null` if manifest.json is not found or cannot be parsed.
     */
    fun loadFromFilesDir(): OfflineManifest? {
        return try {
            val file = File(context.filesDir, MANIFEST_FILE)
            if (!file.exists()) {
                GWebLog.logInfo(TAG, "manifest.json not found in filesDir")
                // Returns from the function, not only from the try expression.
                return null
            }
            val json = file.bufferedReader().use { it.readText() }
            parseManifest(json).also {
                GWebLog.logInfo(TAG, "Manifest loaded from filesDir: ${it?.entries?.size ?: 0} files")
            }
        } catch (e: Exception) {
            GWebLog.logWithError(TAG, "Failed to load manifest from filesDir", e)
            null
        }
    }

    /**
     * Parse the manifest JSON string into an [OfflineManifest] object.
     */
    private fun parseManifest(json: String): OfflineManifest? {
        // Malformed JSON throws here; this is handled by the callers' catch blocks, not in this
        // function.
        val obj = JSONObject(json)
        val baseUrl = obj.optString("baseUrl", "")
        val version = obj.optString("version", "")
        val hash = obj.optString("hash", "")

        // A manifest without a "files" array is rejected outright. An empty array still produces a
        // manifest with no entries.
        val filesArray: JSONArray = obj.optJSONArray("files") ?: return null

        val entries = mutableListOf<OfflineEntry>()
        for (i in 0 until filesArray.length()) {
            // A non-object element throws and fails the whole manifest rather than being skipped.
            val fileObj = filesArray.getJSONObject(i)
            val entry = OfflineEntry(
                url = fileObj.optString("url", ""),
                localPath = fileObj.optString("localPath", ""),
                hash = fileObj.optString("hash", ""),
            )
            // Entries with no url are dropped, since they could never be matched. An empty
            // localPath is kept as is.
            if (entry.url.isNotEmpty()) {
                entries.add(entry)
            }
        }

        return OfflineManifest(
            baseUrl = baseUrl,
            version = version,
            hash = hash,
            entries = entries,
        )
    }
}
