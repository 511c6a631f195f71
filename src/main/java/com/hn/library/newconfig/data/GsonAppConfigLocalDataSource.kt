/*
 * Stores the config in SharedPrefs as Gson JSON inside a wrapper model with c set to 0, plus a
 * separate last-fetch timestamp. read unwraps d and returns null when the stored string is blank
 * or cannot be parsed.
 */
package com.hn.library.newconfig.data

import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory
import com.hn.library.utils.SharedPrefs
import com.seldarel.model.HnConfigModel

/**
 * 基础配置的本地缓存实现。
 *
 * 使用 SharedPrefs 序列化整份配置模型，并维护独立的 lastFetch 时间戳，
 * 供仓库层判断缓存是否过期。
 */
class GsonAppConfigLocalDataSource(
    private val gson: Gson = GsonFactory.getSingletonGson()
) : ConfigCache {
    override fun save(config: HnConfigModel.DBean) {
        val wrapper = HnConfigModel().apply {
            c = 0
            d = config
        }
        SharedPrefs.putString2("USER_CONFIG_MSG", gson.toJson(wrapper))
    }

    /**
     * Defaults to 0 when no fetch was ever recorded, which the repository treats as stale.
     */
    override fun getTimestamp(): Long = SharedPrefs.getLong(LAST_FETCH_MS_KEY, 0L)

    override fun setTimestamp(value: Long) = SharedPrefs.putLong2(LAST_FETCH_MS_KEY, value)

    override fun read(): HnConfigModel.DBean? {
        val msg: String = SharedPrefs.getString("USER_CONFIG_MSG", "")
        if (msg.isBlank()) return null
        return try {
            gson.fromJson(msg, HnConfigModel::class.java)?.d
        } catch (e: Exception) {
            // Corrupt JSON is treated the same as an empty cache.
            null
        }
    }

    companion object {
        private const val LAST_FETCH_MS_KEY = "APP_CONFIG_LAST_FETCH_MS"
    }
}
