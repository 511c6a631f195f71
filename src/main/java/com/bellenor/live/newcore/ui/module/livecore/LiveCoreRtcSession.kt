package com.bellenor.live.newcore.ui.module.livecore

/**
 * RTC（实时音视频）会话信息
 * 包含加入 Agora 频道所需的所有参数
 */
data class LiveCoreRtcSession(
    /** Agora 应用 ID */
    val appId: String,
    
    /** 频道 ID */
    val channelId: String,
    
    /** RTC 令牌 */
    val rtcToken: String,
    
    /** RTC 用户 ID */
    val rtcUid: Int,
    
    /** 直播间 ID */
    val liveId: String,
    
    /** 主播的 RTC UID */
    val hostRtcUid: Int
)
