package com.bellenor.live.newcore.ui.module.livecore

import com.bellenor.live.room.model.TtEnterRoomMessageModel

/**
 * 直播间详情响应
 * 封装获取直播间详情接口的返回数据
 */
data class RoomDetailResponse(
    /** 请求是否成功 */
    val success: Boolean,
    
    /** 响应码，默认 0 */
    val code: Int = 0,
    
    /** 响应消息 */
    val message: String = "",
    
    /** 直播间详细信息 */
    val room: TtEnterRoomMessageModel.DBean? = null
)
