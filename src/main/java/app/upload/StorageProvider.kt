package app.upload

/**
 * Object storage vendors an upload can go to.
 */
enum class StorageProvider {
    AWS_S3,
}
