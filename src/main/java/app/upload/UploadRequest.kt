package app.upload

/**
 * One local file to upload; tag marks special handling (e.g. "avatar").
 */
data class UploadRequest(
    val path: String,
    val fileType: FileType,
    val tag: String? = null,
)
