/*
 * Uploads a local file straight to object storage, using a storage config that is fetched through
 * the source given to init, cached, and reused until reset clears it. upload starts at once when a
 * config is cached. Otherwise it hands the source a result callback through setOnResult, and when
 * a config arrives it caches it and starts the upload. start takes or creates one uploader per
 * storage vendor, initializing it with the config when it is created, and names the object as
 * folder/random-UUID plus the file's extension. The config and the uploader cache are read and
 * written under the object's lock.
 */
package com.belmelix.top.upload

import app.media.UploadLog
import app.upload.FileType
import app.upload.StorageConfig
import app.upload.StorageProvider
import app.upload.UploadError
import app.upload.UploadRequest
import app.upload.s3.S3FileUploader
import app.vendor.FileUploader
import app.vendor.VendorFactoryRegistry
import java.io.File
import java.util.UUID

/**
 * TemUpload：文件直传对象存储。
 * - 存储配置由 [init] 传入的配置源拉取，拉取后缓存，[reset] 后下次上传重新拉取；
 * - 按配置的厂商创建上传实现，对象路径为 `prefix/uuid.ext`，prefix 缺省为文件类型目录。
 */
object TemUploader {

    /**
     * Vendor factories; start asks this registry for an uploader when none is cached for the
     * config's vendor.
     */
    private val registry = VendorFactoryRegistry().apply {
        register(StorageProvider.AWS_S3) { S3FileUploader() }
    }

    private var configSource: UploadResultHandler? = null
    private var config: StorageConfig? = null
    /**
     * Cached per vendor, so each uploader keeps the config it was initialized with until reset
     * clears the cache.
     */
    private val uploaders = HashMap<StorageProvider, FileUploader>()

    @JvmStatic
    fun init(source: UploadResultHandler) {
        configSource = source
    }

    /**
     * 丢弃缓存的配置（如临时凭证过期），下次上传时重新拉取。
     */
    @JvmStatic
    fun reset() {
        // Config and uploaders are cleared together, so the next upload refetches the config and
        // creates a new uploader with it.
        synchronized(this) {
            config = null
            uploaders.clear()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun upload(
        path: String,
        fileType: FileType,
        listener: UploadListener,
        prefix: String? = null,
        tag: String? = null,
        extras: Map<String, String> = emptyMap(),
    ) {
        val request = UploadRequest(path, fileType, tag)
        // Only the read is under the lock. If two uploads start before any config is cached, each
        // one asks the source for a config.
        val cached = synchronized(this) { config }
        if (cached != null) {
            start(cached, request, prefix, listener)
            return
        }
        val source = configSource
        if (source == null) {
            // Code 1001 is used both when no source is set and when the source yields a null
            // config.
            listener.onError(UploadError(1001, "upload config source not set"))
            return
        }
        UploadLog.debug("Upload[Tem]", "fetch config for ${UploadLog.describeFile(path)} extras=${extras.keys}")
        source.setOnResult { fetched: StorageConfig? ->
            if (fetched == null) {
                listener.onError(UploadError(1001, "upload config unavailable"))
            } else {
                // Only a non-null config is cached, so after a null result the next upload asks
                // the source again.
                synchronized(this) { config = fetched }
                start(fetched, request, prefix, listener)
            }
        }
    }

    private fun start(config: StorageConfig, request: UploadRequest, prefix: String?, listener: UploadListener) {
        val uploader = synchronized(this) {
            // Reuses the vendor's uploader when there is one; otherwise it creates one,
            // initializes it and caches it. If create gives null, nothing is cached and the
            // listener gets 1002.
            uploaders[config.vendor] ?: registry.create(config.vendor)?.also {
                it.initialize(config)
                uploaders[config.vendor] = it
            }
        }
        if (uploader == null) {
            listener.onError(UploadError(1002, "no uploader for ${config.vendor}"))
            return
        }
        // Example: prefix "/avatars/" trims to "avatars"; a null prefix, "" or "//" falls back to
        // the file type's folder.
        val folder = prefix?.trim('/')?.takeIf { it.isNotEmpty() } ?: request.fileType.folder
        // Example: "/sdcard/a.jpg" gives ".jpg", so the key is folder/uuid.jpg; "/sdcard/noext"
        // gives no extension, so the key is folder/uuid.
        val extension = File(request.path).extension.takeIf { it.isNotEmpty() }?.let { ".$it" }.orEmpty()
        uploader.upload(request, "$folder/${UUID.randomUUID()}$extension", listener)
    }
}
