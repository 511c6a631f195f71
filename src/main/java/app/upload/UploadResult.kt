/*
 * Holds one finished upload's object key, public URL and storage provider.
 */
package app.upload

data class UploadResult(
    val objectKey: String,
    val publicUrl: String,
    val vendor: StorageProvider,
)
