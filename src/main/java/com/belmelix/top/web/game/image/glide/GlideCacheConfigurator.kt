package com.belmelix.top.web.game.image.glide

import android.content.Context
import app.cache.model.CacheRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Downloads images into Glide's disk cache ahead of use, on a small thread pool.
 */
class GlideCacheConfigurator(
    private val context: Context,
    maxPrefetchThreads: Int,
) {
    private val executor: ExecutorService = Executors.newFixedThreadPool(maxPrefetchThreads.coerceAtLeast(1))
    private val tasks = CopyOnWriteArrayList<Future<*>>()

    /**
     * [onFinished] runs once the download ends, whether it succeeded, failed or was cancelled.
     */
    fun prefetch(request: CacheRequest, onFinished: () -> Unit) {
        tasks.removeAll { it.isDone }
        tasks.add(executor.submit {
            try {
                Glide.with(context)
                    .downloadOnly()
                    .load(request.url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .submit()
                    .get()
            } catch (e: Exception) {
                // 预热失败不影响页面加载
            } finally {
                onFinished()
            }
        })
    }

    fun cancelAll() {
        tasks.forEach { it.cancel(true) }
        tasks.clear()
    }
}
