package app.upload

/**
 * Access keys for the storage vendor; sessionToken and expiredTime (epoch seconds) are set only for
 * temporary credentials.
 */
data class StorageCredentials(
    val secretId: String,
    val secretKey: String,
    val sessionToken: String? = null,
    val expiredTime: Long? = null,
) {
    /** The access key id, under the names the uploader and the upload log read it by. */
    val accessKey: String get() = secretId
    val accessKeyId: String get() = secretId
}
