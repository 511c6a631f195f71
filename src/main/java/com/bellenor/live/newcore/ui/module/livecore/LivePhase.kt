package com.bellenor.live.newcore.ui.module.livecore

/**
 * 直播间核心阶段：加载进房详情 → 加入 RTC → 观看；房主未开播时为 NotStarted，开播中/直播中为 Starting/Living。
 */
enum class LivePhase {
    NotStarted,
    LoadingRoomInfo,
    JoiningRtc,
    Viewing,
    Starting,
    Living,
}
