/*
 * Supplies the bottom control module with game entry addresses and a local mic switch. The config
 * path waits for AppConfig's request callback, keeps only two H5 URLs, logs them and passes the
 * result to the caller. The mic path mutes local audio through the shared Agora manager.
 */
package com.bellenor.live.newcore.ui.module.bottomcontrol

import app.config.TopCategoryConfig

import com.hn.library.newconfig.AppConfig
import com.bellenor.live.room.agora.AgoraVideoManager

/**
 * 底部按钮模块的数据仓库。
 *
 * 这里专门服务于“底部按钮入口展示”：
 * - 拉取麦位游戏顶部配置
 * - 发起本地静音动作
 */
class BottomControlRepository {
    /**
     * The config comes back only through onResult, inside AppConfig's callback, never as a return
     * value.
     */
    fun loadTopCategoryConfig(onResult: (BottomTopGameConfig) -> Unit) {
        // 请求完成后（无论成功与否）都从 AppConfig 读取 wheat/friendsGame H5 地址。
        AppConfig.requestConfigWithCallback {
            val mappedConfig = toBottomConfig(AppConfig.settingsHelper)
            logTopCategoryConfig(mappedConfig)
            onResult(mappedConfig)
        }
    }

    /**
     * runCatching turns any exception from the audio engine into a failed Result. Mute is the
     * inverse of micOpen, so micOpen=true calls muteLocalAudio(false).
     */
    fun updateMicOpen(micOpen: Boolean): Result<Unit> {
        return runCatching {
            // 这里只处理本地采集流。
            AgoraVideoManager.getInstance().muteLocalAudio(!micOpen)
        }
    }

    private fun toBottomConfig(config: TopCategoryConfig): BottomTopGameConfig {
        // 只整理底部按钮 UI 需要的两个 H5 入口字段。
        return BottomTopGameConfig(
            wheatUrl = config.wheatUrl,
            friendsGameUrl = config.friendsGameUrl
        )
    }

    private fun logTopCategoryConfig(config: BottomTopGameConfig) {
        // 拼出最终取到的两个 H5 入口描述，不参与任何业务分支。
        "resolved wheat url=${config.wheatUrl} show=${config.showWheat}"
        "resolved friendsGame url=${config.friendsGameUrl} show=${config.showFriendsGame}"
    }
}
