package com.bellenor.live.newcore.ui.module.livecore

/**
 * 直播模块 RTC 动作。
 */
sealed class LiveCoreEffect {

    /**
     * 加入 RTC。
     */
    data class JoinRtc(
        val session: LiveCoreRtcSession,
        val asBroadcaster: Boolean,
        val subscribeRemote: Boolean = true
    ) : LiveCoreEffect()

    /** 开播发布 */
    object StartRtcPublish : LiveCoreEffect()

    /** 主播本地预览 */
    object StartLocalPreview : LiveCoreEffect()

    /** 刷新主播远程画面 */
    object RefreshHostRemoteVideo : LiveCoreEffect()

    /** 停止 RTC */
    data class StopLiveRtc(val asHost: Boolean) : LiveCoreEffect()

    /** 用户可见 Toast */
    data class Toast(val message: String) : LiveCoreEffect()

    /** 请求输入房间密码 */
    data class RequestRoomPassword(val message: String) : LiveCoreEffect()
}
