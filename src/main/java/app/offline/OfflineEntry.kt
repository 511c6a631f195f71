package app.offline

/**
 * A single file entry within an [OfflineManifest].
 *
 * Maps a URL endpoint to a local file path (relative to the app's files directory)
 * along with the file's content hash.
 *
 * @property url       The logical URL that intercepted requests resolve to.
 * @property localPath The relative file path (e.g., `assets/web/index.html`).
 * @property hash      Hash of the file content.
 */
data class OfflineEntry(
    val url: String,
    val localPath: String,
    val hash: String,
)
