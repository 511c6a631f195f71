package com.bellenor.live.newcore.ui.module.livecore

/**
 * 直播间详情获取异常
 * 用于封装获取直播间详情时的错误信息
 */
class RoomDetailFetchException(
    val code: Int, 
    message: String
) : Exception(message)
