package app.vendor

import app.upload.StorageConfig
import app.upload.UploadRequest
import com.belmelix.top.upload.UploadListener

/**
 * One storage vendor's uploader.
 */
interface FileUploader {
    fun initialize(config: StorageConfig)

    /**
     * Starts the upload and returns its task id; the result arrives through [callback].
     */
    fun upload(request: UploadRequest, objectKey: String, callback: UploadListener): String

    fun cancel(taskId: String)
}
