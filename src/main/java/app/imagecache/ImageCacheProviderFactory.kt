/*
 * Builds the image prefetch provider from an application context, a host whitelist filter and an
 * ImageCacheConfig. A GlideImageReader and a GlideCacheConfigurator are created from the
 * application context, and the configurator gets the thread count from the config. The whitelist,
 * the whole config, the reader and the configurator are then handed to a GlideImageCache, which is
 * returned as a PrefetchProvider. Each call builds new instances.
 */
package app.imagecache

import android.content.Context
import com.belmelix.top.web.game.cache.provider.PrefetchProvider
import com.belmelix.top.web.game.image.glide.GlideCacheConfigurator
import com.belmelix.top.web.game.image.glide.GlideImageCache
import com.belmelix.top.web.game.image.glide.GlideImageReader
import app.cache.policy.HostFilter

/**
 * 图片缓存提供者工厂类
 * 负责创建和配置图片预热缓存提供者
 */
object ImageCacheProviderFactory {

    /**
     * 主机列表
     */
    fun getAllowedHosts() = setOf(
        "*.cloudfront.net",
        "cdn.example",
        "media.example"
    )

    /**
     * 创建PrefetchProvider实例
     * @param context 应用上下文
     * @param whitelist 图片请求主机白名单过滤器
     * @param config 缓存配置
     * @return PrefetchProvider实例
     */
    fun createProvider(
        context: Context,
        whitelist: HostFilter,
        config: ImageCacheConfig = ImageCacheConfig()
    ): PrefetchProvider {
        // Only the application context reaches the objects built below, so none of them keeps a
        // reference to a possibly short-lived Activity passed in by the caller.
        val appContext = context.applicationContext

        val imageReader = GlideImageReader(appContext)
        // With the default config, the configurator gets maxPrefetchThreads = 4.
        val cacheConfigurator = GlideCacheConfigurator(
            context = appContext,
            maxPrefetchThreads = config.maxPrefetchThreads
        )

        // The whole config is passed here, including diskReadTimeoutMs (default 50), not only the
        // thread count used above.
        return GlideImageCache(
            whitelist,
            config,
            imageReader,
            cacheConfigurator
        )
    }
}
