/*
 * Turns a local avatar image path into a file ready for upload, re-encoding any source not
 * detected as PNG into a PNG temp file. resolve reads the type through UploadLog.describeFileType
 * and returns PNG sources unchanged. Otherwise it decodes the image to a bitmap, writes it at
 * quality 100 into a temp file beside the source, and recycles the bitmap. When converted, the
 * returned ResolvedAvatarFile names that temp file both as uploadFile and as tempToCleanup, and
 * nothing here deletes it.
 */
package app.avatar

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.media.UploadLog
import java.io.File
import java.io.IOException

/**
 * 头像文件解析与兼容转换。
 */
object AvatarFileResolver {

    /**
     * sourceFormat is the detected type, or "unknown" for a missing file; resolve never passes
     * targetFormat, so it is always png.
     */
    data class ResolvedAvatarFile(
        val uploadFile: File,
        val tempToCleanup: File?,
        val sourceFormat: String,
        val targetFormat: String = defaultTargetFormat,
        val converted: Boolean,
        val sourceSize: Long,
    ) {
        companion object {
            const val defaultTargetFormat = "png"
        }
    }

    @Throws(IOException::class)
    fun resolve(localPath: String): ResolvedAvatarFile {
        val sourceFile = File(localPath)
        // A missing path is not treated as an error: the source File comes back with size 0 and
        // converted false, so a later upload still meets a missing file.
        if (!sourceFile.exists()) {
            UploadLog.info("Upload[Avatar]", "resolve skipped, file missing path=$localPath")
            return ResolvedAvatarFile(sourceFile, null, "unknown", converted = false, sourceSize = 0L)
        }

        val sourceFormat = UploadLog.describeFileType(sourceFile)
        val sourceSize = sourceFile.length()
        if (sourceFormat == "png") {
            UploadLog.debug(
                "Upload[Avatar]",
                "resolve skip convert, sourceFormat=png, targetFormat=png, converted=false, sourceSize=$sourceSize, file=${sourceFile.name}",
            )
            return ResolvedAvatarFile(sourceFile, null, sourceFormat, converted = false, sourceSize = sourceSize)
        }

        UploadLog.debug(
            "Upload[Avatar]",
            "resolve convert start, sourceFormat=$sourceFormat, targetFormat=png, sourceSize=$sourceSize, file=${sourceFile.name}",
        )

        // decodeFile gives null for data it cannot decode, which surfaces as IllegalStateException
        // rather than the declared IOException.
        val bitmap = BitmapFactory.decodeFile(localPath)
            ?: run {
                UploadLog.logError("Upload[Avatar]", "decode failed, sourceFormat=$sourceFormat, path=$localPath")
                throw IllegalStateException("Failed to decode avatar image: $localPath")
            }

        // 无论转换成功与否都回收位图
        try {
            // With a bare relative path, parentFile is null and createTempFile falls back to the
            // default temp directory.
            val tempFile = File.createTempFile("avatar_upload_", ".png", sourceFile.parentFile)
            tempFile.outputStream().use { output ->
                val success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
                if (!success) {
                    // The failed temp file is deleted before throwing, so no half-written PNG is
                    // returned.
                    tempFile.delete()
                    throw IllegalStateException("Failed to convert avatar to PNG: $localPath")
                }
            }

            UploadLog.debug(
                "Upload[Avatar]",
                "resolve convert done, sourceFormat=$sourceFormat, targetFormat=png, converted=true, sourceSize=$sourceSize, targetSize=${tempFile.length()}, temp=${tempFile.name}",
            )
            return ResolvedAvatarFile(tempFile, tempFile, sourceFormat, converted = true, sourceSize = sourceSize)
        } finally {
            bitmap.recycle()
        }
    }
}
