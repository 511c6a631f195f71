/*
 * Builds one web cache session. It loads an offline manifest into a ManifestIndex backed by a
 * FileStore, and wires both, together with an image cache provider, into a CacheCoordinator. The
 * ProviderChain is given the manifest provider ahead of the image provider. One
 * WhitelistHostFilter is shared by the config, the policy and the image provider; it is built from
 * the image factory's allowed hosts plus the caller's extras. The index and store are returned
 * alongside the coordinator so callers can reach the offline data.
 */
package app.session

import android.content.Context
import app.cache.intercept.CacheCoordinator
import app.cache.intercept.LoggingCacheListener
import app.cache.intercept.ProviderChain
import com.belmelix.top.web.game.cache.prefetch.Prefetcher
import com.belmelix.top.web.game.cache.provider.CacheProvider
import com.belmelix.top.web.game.cache.provider.PrefetchProvider
import app.imagecache.ImageCacheProviderFactory
import app.offline.FileStore
import app.offline.ManifestCacheProvider
import app.offline.ManifestIndex
import app.offline.ManifestLoader
import app.cache.policy.ResourceTypeResolver
import app.cache.policy.WhitelistCachePolicy
import app.url.QueryParamStripper
import app.cache.WebCacheConfig
import app.cache.policy.WhitelistHostFilter

/**
 * Session 组装工厂，负责将 离线资源、离线包、图片缓存组装为完整缓存会话。
 */
object SessionFactory {

    data class Session(
        val coordinator: CacheCoordinator,
        val offlineIndex: ManifestIndex,
        val offlineStore: FileStore,
    )

    /**
     * 创建并返回一个完整的缓存 Session。
     *
     * 1. 初始化 ManifestIndex、FileStore
     * 2. 加载离线资源
     * 3. 组装 ProviderChain（ManifestProvider + ImageProvider）
     * 4. 返回 Session（CacheCoordinator + 内部组件）
     */
    fun createSession(
        context: Context,
        userId: String?,
        extraImageHosts: Set<String> = emptySet(),
        logAllIntercepts: Boolean = false,
    ): Session {
        /**
         * Using the application context keeps these components from holding on to a caller's
         * Activity.
         */
        val ctx = context.applicationContext

        val index = ManifestIndex()
        val store = FileStore(ctx)

        // 加载离线资源
        val manifestLoader = ManifestLoader(ctx)
        /**
         * A null or empty userId reads the manifest from the files directory; otherwise it is
         * loaded from assets with userId passed in.
         */
        val manifest = if (userId.isNullOrEmpty()) {
            manifestLoader.loadFromFilesDir()
        } else {
            manifestLoader.loadFromAssets(userId)
        }
        /**
         * A null manifest leaves the index empty, and the session is still built.
         */
        manifest?.let { index.load(it) }

        // 组装共享白名单
        val allowedHosts = ImageCacheProviderFactory.getAllowedHosts().toMutableSet()
        /**
         * The hosts are copied into a new mutable set, so the extras do not alter the factory's
         * set, and duplicate hosts collapse.
         */
        allowedHosts.addAll(extraImageHosts)
        val hostFilter = WhitelistHostFilter(allowedHosts)

        val manifestProvider = ManifestCacheProvider(index, store)

        // 组装图片 Provider
        val imageProvider = ImageCacheProviderFactory.createProvider(ctx, hostFilter)

        val config = WebCacheConfig(
            hostFilter = hostFilter,
            enablePrefetch = true,
            logAllIntercepts = logAllIntercepts,
        )

        /**
         * Only the image provider takes part in prefetch; the manifest provider is in the lookup
         * chain but is not given to Prefetcher.
         */
        val providers = listOf<PrefetchProvider>(imageProvider)

        val coordinator = CacheCoordinator(
            config = config,
            classifier = ResourceTypeResolver(),
            normalizer = QueryParamStripper(),
            policy = WhitelistCachePolicy(hostFilter),
            chain = ProviderChain(
                listOf<CacheProvider>(manifestProvider, imageProvider)
            ),
            prefetchScheduler = Prefetcher(providers),
            listener = LoggingCacheListener(logAllIntercepts),
        )

        return Session(
            coordinator = coordinator,
            offlineIndex = index,
            offlineStore = store,
        )
    }
}
