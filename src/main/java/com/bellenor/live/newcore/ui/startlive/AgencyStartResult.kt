package com.bellenor.live.newcore.ui.startlive

import com.seldarel.model.HnRoomSetMessageModel

/**
 * 公会直播开播请求结果
 *
 * @property success 请求是否成功
 * @property message 结果提示
 * @property model 可展示的房间设置消息
 */
internal data class AgencyStartResult(
    val success: Boolean,
    val message: String,
    val model: HnRoomSetMessageModel?
)
