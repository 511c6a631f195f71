/*
 * Coordinates app config loading between a disk cache, a remote loader and an in-memory store.
 * requestConfig queues the caller's callback and fills an empty store from disk. It then finishes
 * at once if the cached timestamp is within the policy TTL, or starts a remote fetch.
 * fetchInFlight merges concurrent fetches, so every queued callback gets the result of the one
 * fetch. A successful fetch writes the cache, timestamp and store and posts an EventBus event,
 * while a failed one falls back to disk.
 */
package com.hn.library.newconfig.data

import com.hn.library.newconfig.AppConfigStore
import com.hn.library.newconfig.DataSource2
import com.seldarel.event.EventBusBean
import com.seldarel.model.HnConfigModel
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.EventBus

class AppConfigRepository(
    private val remote: ConfigLoader,
    private val local: ConfigCache,
    private val store: AppConfigStore,
    private val policy: RefreshPolicy = RefreshPolicy()
) {
    /**
     * Cleared by getAndSet(false) on the first non-forced requestConfig, so forceOnColdStart
     * applies only to that one call on this instance.
     */
    private val firstLoad = AtomicBoolean(true)
    private val fetchInFlight = AtomicBoolean(false)
    private val pendingCallbacks = CopyOnWriteArrayList<(Result<Unit>) -> Unit>()

    private fun storeFetchedConfig(bean: HnConfigModel.DBean) {
        local.save(bean)
        local.setTimestamp(System.currentTimeMillis())
        store.update(bean, DataSource2.NETWORK)
        EventBus.getDefault().post(EventBusBean(0, "App_Config_Updated", null))
    }

    private fun notifyCallbacks(result: Result<Unit>) {
        // Copies the queue before clearing it, so each queued callback runs at most once per
        // notification.
        val snapshot = pendingCallbacks.toList()
        pendingCallbacks.clear()
        for (callback in snapshot) {
            try {
                callback.invoke(result)
            } catch (e: Exception) {
                // 单个回调出错不影响其余回调
            }
        }
    }


    private fun isCacheFresh(): Boolean {
        val ts = local.getTimestamp()
        // A timestamp of zero or below, which is the cache's default when nothing was ever
        // fetched, counts as stale.
        if (ts <= 0) return false
        // With the default 300000 ms TTL, a config saved 200000 ms ago is fresh.
        return System.currentTimeMillis() - ts < policy.ttlMs
    }


    private fun loadFromDisk() {
        local.read()?.let { store.update(it, DataSource2.DISK) }
    }

    fun restoreFromDisk() {
        local.read()?.let { store.update(it, DataSource2.DISK) }
    }

    private fun fetchRemote() {
        if (!fetchInFlight.compareAndSet(false, true)) {
            return
        }
        remote.fetch { result ->
            fetchInFlight.set(false)
            result.fold(
                onSuccess = { config ->
                    storeFetchedConfig(config)
                    notifyCallbacks(Result.success(Unit))
                },
                onFailure = { throwable ->
                    loadFromDisk()
                    notifyCallbacks(Result.failure(throwable))
                }
            )
        }
    }

    fun requestConfig(
        forceRefresh: Boolean = false,
        onResult: ((Result<Unit>) -> Unit)? = null
    ) {
        // With the default policy, the first call gives true. An explicit forceRefresh
        // short-circuits, which leaves firstLoad unconsumed.
        val shouldForce = forceRefresh || (policy.forceOnColdStart && firstLoad.getAndSet(false))
        if (onResult != null) {
            pendingCallbacks.add(onResult)
        }

        // 优先展示磁盘缓存（若内存尚无数据），但不影响是否需要网络刷新的决策。
        local.read()?.let {
            if (store.config == null) {
                store.update(it, DataSource2.DISK)
            }
        }

        if (!shouldForce && isCacheFresh()) {
            // 缓存仍然新鲜，直接完成；若已有请求在途则等待其结果。
            if (!fetchInFlight.get()) {
                notifyCallbacks(Result.success(Unit))
            }
            return
        }
        fetchRemote()
    }

    fun saveConfig(config: HnConfigModel.DBean) {
        local.save(config)
        store.update(config, DataSource2.DISK)
    }

    companion object {
        private const val TAG = "AppConfigRepository"
    }
}
