/*
 * Uploads a local file to an S3 bucket on a background thread and reports progress, success or
 * error through the UploadListener. initialize must run first to store the config. upload checks
 * config, credentials and file on the calling thread, reports any failure through the callback and
 * still returns a task id. Otherwise it submits the transfer to a thread pool and keeps the Future
 * under that id in pendingUploads, so cancel can interrupt it. Avatar images first go through
 * AvatarFileResolver, and its temporary file is deleted when the task ends.
 */
package app.upload.s3

import app.avatar.AvatarFileResolver
import app.media.UploadLog
import app.upload.FileType
import app.upload.StorageConfig
import app.upload.StorageProvider
import app.upload.UploadError
import app.upload.UploadRequest
import app.upload.UploadResult
import app.vendor.FileUploader
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.event.ProgressEvent
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amazonaws.services.s3.model.PutObjectRequest
import com.belmelix.top.upload.UploadListener
import java.io.File
import java.net.URLConnection
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * AWS S3 上传实现。
 */
internal class S3FileUploader : FileUploader {

    /**
     * Stays null until initialize runs; upload reads it once into a local, so the whole task uses
     * the same settings.
     */
    private var config: StorageConfig? = null
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    /**
     * Maps each task id to its running Future; the entry is removed by the task's finally block or
     * by cancel.
     */
    private val pendingUploads = ConcurrentHashMap<String, Future<*>>()

    override fun initialize(config: StorageConfig) {
        this.config = config
        UploadLog.info("Upload[S3]", "init ${UploadLog.describeConfig(config)}")
    }

    override fun upload(
        request: UploadRequest,
        objectKey: String,
        callback: UploadListener,
    ): String {
        // Every path returns this id, including early failures, so cancelling such an id simply
        // finds no entry.
        val taskId = UUID.randomUUID().toString()
        val cfg = config
        if (cfg == null) {
            UploadLog.warn("Upload[S3]", "upload failed taskId=$taskId, config not initialized")
            callback.onError(UploadError(1002, "AWS S3 config not initialized"))
            return taskId
        }
        val credentials = cfg.credentials
        // The session token may be absent, but access key and secret key must both be non-blank.
        if (credentials == null || credentials.accessKey.isBlank() || credentials.secretKey.isBlank()) {
            UploadLog.warn("Upload[S3]", "upload failed taskId=$taskId, credentials missing")
            callback.onError(UploadError(1002, "AWS credentials are missing"))
            return taskId
        }

        val localFile = File(request.path)
        // Only the original path is checked here; the file produced for an avatar is checked again
        // inside the task.
        if (!localFile.exists()) {
            UploadLog.warn("Upload[S3]", "upload failed taskId=$taskId, file missing path=${request.path}")
            callback.onError(UploadError(1003, "Upload file not found: ${request.path}"))
            return taskId
        }

        // 头像单独分支，其余图片直接原图上传
        val avatarUpload = request.fileType == FileType.IMAGE && request.tag == "avatar"
        UploadLog.debug(
            "Upload[S3]",
            "upload queued taskId=$taskId, key=$objectKey, avatar=$avatarUpload, file=${UploadLog.describeFile(request.path)}",
        )
        val future = executor.submit(Runnable {
            // 头像时 uploadFile 指向转换结果，普通图片指向原图
            var resolved: AvatarFileResolver.ResolvedAvatarFile? = null
            var tempAvatarFile: File? = null
            var uploadFile = localFile
            try {
                if (avatarUpload) {
                    resolved = AvatarFileResolver.resolve(request.path)
                    tempAvatarFile = resolved.tempToCleanup
                    uploadFile = resolved.uploadFile
                }
                if (!uploadFile.exists()) {
                    UploadLog.warn("Upload[S3]", "upload failed taskId=$taskId, resolved file missing")
                    callback.onError(
                        UploadError(1003, "Upload file not found: ${uploadFile.absolutePath}"),
                    )
                    return@Runnable
                }
                // A new client is built for each upload from the config captured when upload was
                // called.
                val awsCredentials = buildCredentials(cfg)
                val s3 = AmazonS3Client(awsCredentials)
                val region = Region.getRegion(toRegion(cfg.region))
                s3.setRegion(region)

                // Leading slashes are stripped from the S3 key, so "/avatars/a.png" becomes
                // "avatars/a.png"; the result path puts exactly one slash back.
                val fileName = objectKey.trimStart('/')
                UploadLog.info(
                    "Upload[S3]",
                    "putObject start taskId=$taskId, bucket=${cfg.bucket}, key=$fileName, size=${uploadFile.length()}, converted=${uploadFile.absolutePath != localFile.absolutePath}",
                )

                val metadata = ObjectMetadata().apply {
                    setContentLength(uploadFile.length())
                    // Avatar uploads are always labelled image/png, whatever the resolved file's
                    // name is.
                    setContentType(if (avatarUpload) "image/png" else guessContentType(uploadFile))
                }

                // Progress events carry only the bytes sent since the previous event, so they are
                // summed here; three 100-byte events on a 1000-byte file report 10, 20 and 30.
                var transferredTotal = 0L
                val putRequest = PutObjectRequest(cfg.bucket, fileName, uploadFile).apply {
                    setMetadata(metadata)
                    setGeneralProgressListener { event ->
                        transferredTotal += event.bytesTransferred
                        reportProgress(uploadFile, callback, ProgressEvent(transferredTotal))
                    }
                }

                // Blocks this worker thread until the transfer ends; the progress listener fires
                // during this call.
                s3.putObject(putRequest)

                // Trimming avoids a double slash when publicBaseUrl ends with "/".
                val baseUrl = cfg.publicBaseUrl.trimEnd('/')
                val url = "$baseUrl/$fileName"
                UploadLog.debug("Upload[S3]", "putObject success taskId=$taskId, url=$url")
                if (avatarUpload) {
                    if (resolved != null) {
                        UploadLog.debug(
                            "Upload[Avatar]",
                            "avatar upload success, sourceFormat=${resolved.sourceFormat}, targetFormat=${resolved.targetFormat}, converted=${resolved.converted}, sourceSize=${resolved.sourceSize}, uploadSize=${uploadFile.length()}, objectKey=/$fileName, url=$url",
                        )
                    } else {
                        UploadLog.debug("Upload[Avatar]", "avatar upload success, url=$url")
                    }
                }
                // Sent explicitly because integer truncation in reportProgress may never reach
                // 100.
                callback.onProgress(100)
                callback.onSuccess(UploadResult("/$fileName", url, StorageProvider.AWS_S3))
            } catch (error: Throwable) {
                UploadLog.logError("Upload[S3]", "putObject failed taskId=$taskId, key=$objectKey", error)
                callback.onError(
                    UploadError(
                        1006,
                        "AWS upload failed: ${error.message ?: "unknown error"}",
                        error,
                    ),
                )
            } finally {
                // 上传结束后删除临时头像文件
                tempAvatarFile?.delete()
                // Runs on success, failure and early return alike, so the temp file and the map
                // entry are always released.
                pendingUploads.remove(taskId)
            }
        })
        pendingUploads[taskId] = future
        return taskId
    }

    override fun cancel(taskId: String) {
        // The entry is removed before cancelling, so a second cancel of the same id logs
        // cancelled=false.
        val future = pendingUploads.remove(taskId)
        val cancelled = future?.cancel(true) == true
        UploadLog.info("Upload[S3]", "cancel taskId=$taskId, cancelled=$cancelled")
    }

    private fun buildCredentials(config: StorageConfig): AWSCredentials {
        // Holds for calls from upload, which already rejected null credentials.
        val creds = requireNotNull(config.credentials)
        val accessKey = creds.accessKey
        val secretKey = creds.secretKey
        val token = creds.sessionToken
        // A non-blank token selects temporary session credentials; otherwise a plain key pair is
        // used.
        return if (!token.isNullOrBlank()) {
            BasicSessionCredentials(accessKey, secretKey, token)
        } else {
            BasicAWSCredentials(accessKey, secretKey)
        }
    }

    private fun guessContentType(file: File): String {
        // Locale.US keeps lowercasing independent of the device locale, so "PHOTO.JPG" still maps
        // to image/jpeg.
        val name = file.name.lowercase(Locale.US)
        // Unlisted extensions fall back to the JDK's name-based guess, and then to
        // application/octet-stream.
        return when {
            name.endsWith(".jpg") || name.endsWith(".jpeg") -> "image/jpeg"
            name.endsWith(".png") -> "image/png"
            name.endsWith(".gif") -> "image/gif"
            name.endsWith(".webp") -> "image/webp"
            name.endsWith(".heic") -> "image/heic"
            name.endsWith(".bmp") -> "image/bmp"
            name.endsWith(".m4a") -> "audio/mp4"
            name.endsWith(".mp3") -> "audio/mpeg"
            else -> URLConnection.guessContentTypeFromName(file.name).takeIf { !it.isNullOrBlank() }
                ?: "application/octet-stream"
        }
    }

    private fun toRegion(name: String): Regions {
        return try {
            // Names are lowercased before lookup, so "AP-SOUTH-1" matches. An unknown name throws
            // IllegalArgumentException and falls back to AP_SOUTH_1.
            Regions.fromName(name.lowercase(Locale.US))
        } catch (e: IllegalArgumentException) {
            Regions.AP_SOUTH_1
        }
    }

    private fun reportProgress(file: File, callback: UploadListener, event: ProgressEvent) {
        val transferred = event.bytesTransferred
        // Skips events with no bytes and empty files, which also avoids dividing by zero.
        if (transferred <= 0 || file.length() <= 0L) return
        // 512 of 2048 bytes gives 25. The clamp keeps the value at 100 if the running total ever
        // exceeds the file length.
        val progress = ((transferred * 100.0f) / file.length()).toInt().coerceIn(0, 100)
        callback.onProgress(progress)
    }
}
