package app.offline

/**
 * Root descriptor for an offline web bundle.
 *
 * Loaded from a `manifest.json` file in the app's assets or files directory,
 * this manifest tells the intercept engine which URLs can be served
 * locally and where the corresponding files live on disk.
 *
 * @property baseUrl The base URL the offline bundle represents (e.g., `"https://game.example"`).
 * @property version The bundle version string.
 * @property hash    Hash of the bundle.
 * @property entries List of individual file entries mapping URLs to local paths.
 */
data class OfflineManifest(
    val baseUrl: String,
    val version: String,
    val hash: String,
    val entries: List<OfflineEntry>,
)
