/*
 * Saves an image sent from the web page into the device gallery and reports the outcome back to
 * the page asynchronously. The call to saveImage only validates input and starts a worker thread,
 * and always returns null, so the page learns the result only through notify with its request id.
 * The worker first writes the bytes to a temporary file in app storage. It then copies that file
 * into DCIM/Camera, through MediaStore on Android 10 and later or through a direct file copy plus
 * a media scan on older versions. The saving flag allows one save at a time and is cleared on the
 * main thread once a result is posted.
 */
package com.belmelix.top.web.game.plugin

import android.content.ContentValues
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.webkit.WebView
import androidx.annotation.RequiresApi
import com.belmelix.top.web.game.debug.GWebLog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.json.JSONArray

class AlbumPlugin(pm: PluginManager, val webView: WebView) : BasePlugin(pm) {
    override val pluginManager: PluginManager = pm
    override fun getActionName() = "album"
    /**
     * Worker-thread results are posted through this handler, so saving is reset and notify is
     * called on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set in handleSaveImage and cleared only inside the main-thread posts in runSaveTask, so each
     * started save must end in one of those posts.
     */
    private var saving = false

    override fun execute(method: String, params: Map<String, Any?>?): PluginResult? = when (method) {
        "saveImage" -> handleSaveImage(params)
        else -> null
    }

    private fun handleSaveImage(params: Map<String, Any?>?): PluginResult? {
        val reqId = requestId(params)
        // A missing or empty pictureName becomes a timestamped name such as IMG_1700000000000.jpg.
        val pictureName = stringParam(params, "pictureName").ifEmpty { "IMG_${System.currentTimeMillis()}.jpg" }
        val imageBuffer = extractImageBuffer(params)
        // Input is checked before the busy flag, so a bad buffer is rejected with 10002 even while
        // another save is running.
        if (imageBuffer == null || imageBuffer.isEmpty()) {
            notify("saveImage", AsyncResult.error(10002, "buffer is required"), reqId)
            return null
        }
        if (saving) {
            notify("saveImage", AsyncResult.error(1, "Already saving"), reqId)
            return null
        }
        // The flag is set before the thread starts, so a second call arriving right after is
        // refused with code 1.
        saving = true
        Thread { runSaveTask(imageBuffer, pictureName, reqId) }.start()
        return null
    }

    /**
     * Accepts the buffer in several shapes, tried in order: a ByteArray, an IntArray, a List of
     * numbers, or a String that holds either a JSON array or Base64. If none yields bytes, it
     * falls back to the imageData parameter as Base64.
     */
    private fun extractImageBuffer(params: Map<String, Any?>?): ByteArray? {
        val bufferObj = params?.get("buffer")
        if (bufferObj is ByteArray) return bufferObj
        // Only the low 8 bits of each int are kept, so 300 becomes 44 and -1 becomes the byte
        // 0xFF.
        if (bufferObj is IntArray) return ByteArray(bufferObj.size) { i -> (bufferObj[i] and 0xFF).toByte() }
        if (bufferObj is List<*>) {
            val bytes = ByteArray(bufferObj.size)
            for (i in bufferObj.indices) {
                // A single non-numeric element rejects the whole list, and in that case the
                // imageData fallback is never tried.
                val v = (bufferObj[i] as? Number) ?: return null
                bytes[i] = (v.toInt() and 0xFF).toByte()
            }
            return bytes
        }
        if (bufferObj is String) {
            val trimmed = bufferObj.trim()
            // These placeholder strings return null at once and skip the imageData fallback.
            if (trimmed.isEmpty() || trimmed == "undefined" || trimmed == "null") return null
            // A string starting with "[" is parsed as a JSON number array, and anything else is
            // decoded as Base64. A failed parse falls through to imageData.
            val parsed = if (trimmed.startsWith("[")) parseBufferJson(trimmed) else decodeBase64(trimmed)
            if (parsed != null) return parsed
        }
        val base64 = stringParam(params, "imageData")
        if (base64.isEmpty()) return null
        return decodeBase64(base64)
    }

    private fun parseBufferJson(json: String): ByteArray? {
        return try {
            val arr = JSONArray(json)
            // Elements that are not numbers become 0 instead of failing the whole array.
            ByteArray(arr.length()) { i -> (arr.optInt(i, 0) and 0xFF).toByte() }
        } catch (e: Exception) {
            GWebLog.logWithError(LOG_TAG, "parseBufferJson error", e)
            null
        }
    }

    private fun runSaveTask(bytes: ByteArray, fileName: String, reqId: String) {
        try {
            // If the temporary file cannot be written, the flag is cleared and an error is posted
            // before returning, so no save is left pending.
            val tempFile = saveToPrivateDir(bytes, fileName) ?: run {
                mainHandler.post {
                    saving = false
                    notify("saveImage", AsyncResult.error(20003, "Failed to save to private directory"), reqId)
                }
                return
            }
            GWebLog.logInfo(LOG_TAG, "Saved to private dir: ${tempFile.absolutePath}")

            val saveSuccess = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveToGalleryMediaStore(tempFile, fileName)
            } else {
                saveToGalleryLegacy(tempFile)
            }

            // The temporary file is deleted right after posting, which can happen before the
            // posted notify runs. The notify only reports the file name and does not read the
            // file.
            mainHandler.post {
                saving = false
                if (saveSuccess) {
                    notify("saveImage", AsyncResult.success(mapOf("path" to fileName)), reqId)
                } else {
                    notify("saveImage", AsyncResult.error(20003, "Failed to save to gallery"), reqId)
                }
            }
            tempFile.delete()
        } catch (e: Exception) {
            GWebLog.logWithError(LOG_TAG, "saveImageFromBase64 error", e)
            mainHandler.post {
                saving = false
                notify("saveImage", AsyncResult.error(20003, e.message ?: "Unknown error"), reqId)
            }
        }
    }

    private fun decodeBase64(base64: String): ByteArray? {
        return try {
            // Everything up to the first comma is dropped, so a data URL such as
            // "data:image/jpeg;base64,AAAA" decodes only "AAAA".
            val data = if (base64.contains(",")) base64.substring(base64.indexOf(",") + 1) else base64
            Base64.decode(data, Base64.DEFAULT)
        } catch (e: Exception) {
            GWebLog.logWithError(LOG_TAG, "Base64 decode error", e)
            return null
        }
    }

    private fun saveToPrivateDir(bytes: ByteArray, fileName: String): File? {
        return try {
            // If external app storage is unavailable, it falls back to internal files storage.
            val picturesDir = pluginManager.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: pluginManager.activity.filesDir
            if (!picturesDir.exists()) picturesDir.mkdirs()
            // The temporary name comes from a timestamp, not from the requested picture name.
            val tempFile = File(picturesDir, "temp_${System.currentTimeMillis()}.jpg")
            FileOutputStream(tempFile).use { it.write(bytes) }
            tempFile
        } catch (e: Exception) {
            GWebLog.logWithError(LOG_TAG, "saveToPrivateDir error", e)
            null
        }
    }

    private fun saveToGalleryLegacy(file: File): Boolean {
        return try {
            val dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            val cameraDir = File(dcimDir, "Camera")
            if (!cameraDir.exists()) cameraDir.mkdirs()
            // The gallery file keeps the temporary file's name, and an existing file with that
            // name is overwritten.
            val targetFile = File(cameraDir, file.name)
            file.copyTo(targetFile, overwrite = true)
            // The scan runs asynchronously, so true is returned once the copy succeeds, without
            // waiting for the scan result.
            MediaScannerConnection.scanFile(
                pluginManager.activity,
                arrayOf(targetFile.absolutePath),
                arrayOf("image/jpeg")
            ) { path, uri -> onMediaScanCompleted(path, uri) }
            GWebLog.logInfo(LOG_TAG, "saveToGalleryMediaScanner success: ${targetFile.absolutePath}")
            true
        } catch (e: Exception) {
            GWebLog.logWithError(LOG_TAG, "saveToGalleryMediaScanner error", e)
            false
        }
    }

    private fun onMediaScanCompleted(path: String?, uri: Uri?) {
        GWebLog.logInfo(LOG_TAG, "MediaScanner scan completed: path=$path, uri=$uri")
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveToGalleryMediaStore(file: File, fileName: String): Boolean {
        val resolver = pluginManager.activity.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
            // IS_PENDING=1 hides the entry from other apps while its bytes are being written. It
            // is reset to 0 after the copy.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        return try {
            // If the insert returns no URI, false is returned and nothing is written.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return false
            resolver.openOutputStream(uri)?.use { out ->
                FileInputStream(file).use { it.copyTo(out) }
            }
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)
            GWebLog.logInfo(LOG_TAG, "saveToGalleryMediaStore success: $uri")
            true
        } catch (e: Exception) {
            GWebLog.logWithError(LOG_TAG, "saveToGalleryMediaStore error", e)
            false
        }
    }

    companion object {
        private const val LOG_TAG = "Album"
    }
}
