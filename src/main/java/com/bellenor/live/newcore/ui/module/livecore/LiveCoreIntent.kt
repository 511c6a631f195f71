package com.bellenor.live.newcore.ui.module.livecore

/**
 * 直播模块请求 Intent。
 */
sealed class LiveCoreIntent {

    /** 初始化 */
    object Init : LiveCoreIntent()

    /** 房间详情加载成功 */
    data class RoomDetailLoaded(val detail: RoomDetailSnapshot) : LiveCoreIntent()

    /** 房间详情加载失败 */
    data class RoomDetailFailed(val reason: String) : LiveCoreIntent()

    /**
     * 加密房：携带房间密码重新拉取房间详情。
     */
    data class RetryRoomDetailWithAuth(val roomAuthPass: String) : LiveCoreIntent()

    /** 房间开始直播 */
    object RoomLiveStarted : LiveCoreIntent()

    /** 房间结束直播 */
    object RoomLiveEnded : LiveCoreIntent()

    /** 主播点击开播 */
    object ClickStartLive : LiveCoreIntent()

    /** 加入 RTC 频道成功 */
    object RtcJoined : LiveCoreIntent()

    /** RTC 首帧已渲染 */
    object RtcFirstFrameRendered : LiveCoreIntent()

    /** 远端用户加入 */
    data class RemoteUserJoined(val uid: Int) : LiveCoreIntent()

    /** 开播失败 */
    data class StartLiveFailed(val reason: String) : LiveCoreIntent()

    /** RTC 错误 */
    data class RtcFailed(val code: Int, val message: String) : LiveCoreIntent()
}
