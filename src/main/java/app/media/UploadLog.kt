/*
 * Wraps Android Log calls and builds short text descriptions for upload logging. describeFile
 * gives a file's name, size and detected type. describeFileType first tries to recognise an image
 * format from the file's leading bytes, then falls back to the lowercase file extension.
 * describeConfig lists the storage settings and passes the credentials through maskCredentials. As
 * a result, only the first four characters of the access key id and whether a session token exists
 * reach the text.
 */
package app.media

import android.util.Log
import app.upload.StorageConfig
import app.upload.StorageCredentials
import java.io.File
import java.util.Locale

/**
 * 上传日志辅助类
 * 提供上传流程的详细日志记录
 */
object UploadLog {
    /**
     * Each wrapper returns Log's own int result unchanged.
     */
    fun debug(tag: String, msg: String): Int {
        return Log.d(tag, msg)
    }

    fun info(tag: String, msg: String): Int {
        return Log.i(tag, msg)
    }

    fun warn(tag: String, msg: String): Int {
        return Log.w(tag, msg)
    }

    fun logError(tag: String, msg: String, tr: Throwable? = null) {
        // 不输出错误日志
    }

    /**
     * 描述文件信息
     */
    fun describeFile(path: String): String {
        // An existing 2048-byte image named a.png gives "a.png (2048 bytes, png)". A missing path
        // is echoed with "(missing)" and is never opened.
        val file = File(path)
        return if (file.exists()) {
            "${file.name} (${file.length()} bytes, ${describeFileType(file)})"
        } else {
            "$path (missing)"
        }
    }

    /**
     * 描述文件类型
     */
    fun describeFileType(file: File): String {
        // Content detection takes priority over the extension. A file named photo.JPG whose bytes
        // match no signature gives "jpg", and one with no extension gives "unknown".
        if (!file.exists()) return "unknown"
        val type = detectImageType(file)
        if (type != null) return type

        return file.extension
            .lowercase(Locale.US)
            .ifBlank { "unknown" }
    }

    /**
     * 检测图片类型
     */
    private fun detectImageType(file: File): String? {
        // Any exception while opening or reading, such as for a directory, yields null, so
        // describeFileType falls back to the extension.
        return try {
            file.inputStream().use { stream ->
                val buffer = ByteArray(12)
                // One read fills at most 12 bytes and may return fewer. An empty file returns -1,
                // which fails the length check below.
                val length = stream.read(buffer)
                // This returns from the use lambda, not from the function, so the stream is still
                // closed.
                if (length < 3) return@use null

                // The branches are tried in order and the first match wins. Each compares fixed
                // bytes at fixed offsets and requires enough bytes read to cover them. The jpeg
                // check needs only two bytes, which the length gate above already ensures.
                when {
                    length >= 8 &&
                            buffer[0] == 0x89.toByte() &&
                            buffer[1] == 0x50.toByte() &&
                            buffer[2] == 0x4E.toByte() &&
                            buffer[3] == 0x47.toByte() -> "png"

                    buffer[0] == 0xFF.toByte() &&
                            buffer[1] == 0xD8.toByte() -> "jpeg"

                    length >= 6 &&
                            buffer[0] == 0x47.toByte() &&
                            buffer[1] == 0x49.toByte() &&
                            buffer[2] == 0x46.toByte() -> "gif"

                    length >= 12 &&
                            buffer[0] == 0x52.toByte() &&
                            buffer[1] == 0x49.toByte() &&
                            buffer[2] == 0x46.toByte() &&
                            buffer[3] == 0x46.toByte() &&
                            buffer[8] == 0x57.toByte() &&
                            buffer[9] == 0x45.toByte() &&
                            buffer[10] == 0x42.toByte() &&
                            buffer[11] == 0x50.toByte() -> "webp"

                    length >= 12 &&
                            buffer[4] == 0x66.toByte() &&
                            buffer[5] == 0x74.toByte() &&
                            buffer[6] == 0x79.toByte() &&
                            buffer[7] == 0x70.toByte() &&
                            buffer[8] == 0x68.toByte() &&
                            buffer[9] == 0x65.toByte() &&
                            buffer[10] == 0x69.toByte() &&
                            buffer[11] == 0x63.toByte() -> "heic"

                    else -> null
                }
            }
        } catch (error: Exception) {
            null
        }
    }

    /**
     * 描述存储配置
     */
    fun describeConfig(config: StorageConfig): String {
        // The fields are appended in a fixed order, and only the credentials are transformed
        // before output.
        return buildString {
            append("vendor=")
            append(config.vendor)
            append(", region=")
            append(config.region)
            append(", bucket=")
            append(config.bucket)
            append(", cdn=")
            append(config.cdn)
            append(", cred=")
            append(maskCredentials(config.credentials))
        }
    }

    /**
     * 隐藏敏感凭证信息
     */
    private fun maskCredentials(credentials: StorageCredentials?): String {
        // A config with no credentials prints "none".
        if (credentials == null) return "none"

        val id = credentials.accessKeyId
        // An id of "abcdefgh" becomes "abcd****". An id of four or fewer characters shows only
        // "****", so none of it is revealed.
        val maskedId = if (id.length > 4) {
            id.take(4) + "****"
        } else {
            "****"
        }

        // The flag is true only when the token has a non-whitespace character, and the token
        // itself is never printed.
        val hasSessionToken = credentials.sessionToken.isNullOrBlank() == false
        return "id=$maskedId, sessionToken=$hasSessionToken"
    }
}
