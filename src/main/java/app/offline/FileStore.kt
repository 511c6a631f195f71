package app.offline

import android.content.Context
import java.io.File

/**
 * Resolves local file paths to physical [File] objects on disk.
 *
 * All paths stored in [OfflineEntry.localPath] are relative to
 * `context.filesDir`. If a resolved [File] does not exist on disk,
 * [findFile] returns null.
 */
class FileStore(private val context: Context) {

    /**
     * Resolve a relative [localPath] to a [File] in the app's internal storage.
     * The parent directory is created if it does not exist.
     */
    fun resolveFile(localPath: String): File {
        // localPath is taken as relative to filesDir. It is not checked, so segments such as ".."
        // are passed through unchanged.
        val file = File(context.filesDir, localPath)
        file.parentFile?.let { parent ->
            if (!parent.exists()) {
                // Creates directories as a side effect, even when the caller only wants to check
                // whether the file exists.
                parent.mkdirs()
            }
        }
        return file
    }

    /**
     * Return the [File] if it exists, otherwise null.
     */
    fun findFile(localPath: String): File? {
        val file = resolveFile(localPath)
        // The directories made by resolveFile stay in place even when this returns null.
        return if (file.exists()) file else null
    }
}
