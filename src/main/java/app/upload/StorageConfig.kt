package app.upload

/**
 * Where uploads go: vendor, region and bucket, the CDN that serves them and the credentials.
 */
data class StorageConfig(
    val vendor: StorageProvider,
    val region: String,
    val bucket: String,
    val cdn: String? = null,
    val credentials: StorageCredentials? = null,
) {
    /**
     * Base of the public URL of an uploaded object: the CDN when there is one, else the bucket's
     * own endpoint.
     */
    val publicBaseUrl: String
        get() = cdn ?: "https://$bucket.s3.$region.amazonaws.com"
}
