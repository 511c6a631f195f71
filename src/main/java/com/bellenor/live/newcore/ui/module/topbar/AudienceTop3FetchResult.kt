package com.bellenor.live.newcore.ui.module.topbar

/** 观众 top3 头像地址与服务端在线人数（可为空）。*/
data class AudienceTop3FetchResult(
    val top3AvatarUrls: List<String>,
    val serverOnlineCount: Int?,
)
