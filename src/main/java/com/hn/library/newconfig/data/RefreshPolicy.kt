package com.hn.library.newconfig.data

/**
 * 基础配置刷新策略：控制缓存有效期及启动时是否强制刷新。
 */
data class RefreshPolicy(
    val ttlMs: Long = 5 * 60 * 1000L,
    val forceOnColdStart: Boolean = true
)
