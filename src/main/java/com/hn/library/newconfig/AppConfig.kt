/*
 * Exposes app configuration through a single object. install builds an in-memory store and a
 * repository over remote and local data sources, then asks the repository to restore the saved
 * copy. Readers take snapshots or the StateFlow from the store, and the link helpers are rebuilt
 * from the raw config on each access. Fetches and saves go through the repository. install must
 * run before any other member, because store and repository are lateinit.
 */
package com.hn.library.newconfig

import com.hn.library.newconfig.data.AppConfigRepository
import com.hn.library.newconfig.data.GsonAppConfigLocalDataSource
import com.hn.library.newconfig.data.OkGoAppConfigRemoteDataSource
import com.seldarel.model.HnConfigModel
import app.config.TopCategoryConfig
import kotlinx.coroutines.flow.StateFlow
import app.util.TelegramLinksMapper
import app.util.UrlUtils

/**
 * AppConfig — single entry point to app configuration.
 *
 * install 时 Store 为 [AppConfigState.empty]，[config] 在加载到配置前为 null；[state] 不会为 null。
 *
 * ## 配置请求回调
 * - [requestConfigWithCallback] / [forceRequestConfigWithCallback]：完成回调 `onComplete`。
 * - [requestConfig] / [forceRequestConfig]：成功调用 `onSuccess`，失败调用 `onError(-1, message)`。
 */
object AppConfig {

    /**
     * Both are assigned only in install; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var store: AppConfigStore
    private lateinit var repository: AppConfigRepository

    /**
     * Checks repository, which install assigns after store, so true also means the store exists.
     */
    @JvmStatic
    val isInstalled: Boolean get() = ::repository.isInitialized

    // ------------------------------------------------------------------
    // Installation  (call once in Application.onCreate)
    // ------------------------------------------------------------------

    @JvmStatic
    fun install() {
        // Repeat calls return early and keep the first store, so collectors of configFlow stay
        // attached to it.
        if (::repository.isInitialized) return

        store = AppConfigStore()

        val remote = OkGoAppConfigRemoteDataSource()
        val local = GsonAppConfigLocalDataSource()


        repository = AppConfigRepository(
            remote = remote,
            local = local,
            store = store
        )

        // Runs only after store and repository are wired together, so the repository has a store
        // to fill.
        repository.restoreFromDisk()

    }



    // ------------------------------------------------------------------
    // Reading config — StateFlow
    // ------------------------------------------------------------------

    /** Current configuration snapshot; observe [configFlow] for changes. */
    @JvmStatic
    val state: AppConfigState get() = store.state.value

    /**
     * A StateFlow always holds a value and gives the latest one to each new collector, so
     * observers see the current snapshot at once.
     */
    val configFlow: StateFlow<AppConfigState> get() = store.state

    // ------------------------------------------------------------------
    // Reading config — non-Flow accessors
    // ------------------------------------------------------------------

    //获取配置
    @JvmStatic
    val config: HnConfigModel.DBean? get() = state.raw

    /**
     * Rebuilt from state.raw on every read, so it follows the latest config but is never cached.
     */
    @JvmStatic
    val settingsHelper: TopCategoryConfig get() = UrlUtils.buildCategoryLinks(state.raw)

    @JvmStatic
    fun getAppHelper() = TelegramLinksMapper.instance.toLinks(state.raw)

    /**
     * [settingsHelper] under the name the old home page calls.
     */
    @JvmStatic
    fun getTopCategoryConfig(): TopCategoryConfig = settingsHelper


    /** @see repository.requestConfig. */
    interface Callback2 {
        fun onSuccess()
        fun onError(code: Int, msg: String?) // -1
    }

    @JvmStatic
    @JvmOverloads
    fun requestConfig(
        callback: Callback2? = null
    ) {
        // A non-forced request. A failed Result becomes onError(-1, message), where the message
        // may be null; with a null callback the outcome is ignored.
        repository.requestConfig(forceRefresh = false) { r ->
            when {
                callback == null -> Unit
                r.isSuccess -> callback.onSuccess()
                else -> callback.onError(-1, r.exceptionOrNull()?.message)
            }
        }
    }

    /**
     * 拉取配置，结束时回调 [Result]（成功 / 失败）。
     *
     * @see AppConfigRepository.requestConfig
     */
    fun requestConfigWithCallback(onComplete: ((Result<Unit>) -> Unit)? = null) {
        // The Result passes through unchanged; with no JvmStatic here, Java callers reach this
        // through INSTANCE.
        repository.requestConfig(forceRefresh = false, onResult = onComplete)
    }

    @JvmStatic
    fun getConfigByType(type: TopCategoryConfig.LinkType): String {
        // Builds the whole link helper on every call just to look up one type.
        return settingsHelper.getUrl(type)
    }

    // ------------------------------------------------------------------
    // Fetching config
    // ------------------------------------------------------------------


    @JvmStatic
    fun forceRequestConfig(
        callback: Callback2? = null
    ) {
        // Same result mapping as requestConfig, but with forceRefresh set to true.
        repository.requestConfig(forceRefresh = true) { r ->
            when {
                callback == null -> Unit
                r.isSuccess -> callback.onSuccess()
                else -> callback.onError(-1, r.exceptionOrNull()?.message)
            }
        }
    }

    /**
     * 强制拉取配置，结束时回调 [Result]。
     */
    fun forceRequestConfigWithCallback(onComplete: ((Result<Unit>) -> Unit)? = null) {
        repository.requestConfig(forceRefresh = true, onResult = onComplete)
    }

    // ------------------------------------------------------------------
    // Writing config (settings screen)
    // ------------------------------------------------------------------

    @JvmStatic
    fun saveConfig(config: HnConfigModel.DBean) {
        // Goes through the repository; observers of configFlow see a change only if the repository
        // updates the store.
        repository.saveConfig(config)
    }


    // ------------------------------------------------------------------
    // Internals
    // ------------------------------------------------------------------

    private fun checkInstalled(): AppConfig {
        check(::repository.isInitialized) {
            "AppConfig.install() must be called in Application"
        }
        return this
    }


}
