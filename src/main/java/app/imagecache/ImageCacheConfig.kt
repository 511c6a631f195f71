package app.imagecache

/**
 * 图片缓存配置类
 */
data class ImageCacheConfig(
    /** 磁盘读取超时毫秒数 */
    val diskReadTimeoutMs: Long = 50,
    /** 预热线程池大小 */
    val maxPrefetchThreads: Int = 4
)
