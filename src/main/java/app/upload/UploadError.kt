package app.upload

/**
 * Why an upload failed: a numeric code, a readable message and the underlying error if any.
 */
data class UploadError(
    val code: Int,
    val message: String,
    val cause: Throwable? = null,
)
