/*
 * A cache provider that can also start prefetches, report completion through onFinished, and
 * cancel them.
 */
package com.belmelix.top.web.game.cache.provider

import app.cache.model.PrefetchRequest

/**
 * 预抓取能力，独立接口
 */
interface PrefetchProvider : CacheProvider {
    fun prefetchRequest(request: PrefetchRequest, onFinished: () -> Unit = {})
    fun cancelAll()
}
