package com.bellenor.live.newcore.ui.startlive

import com.bellenor.live.live.bean.HnLiveRoomStartModel

/**
 * 个人开播请求结果
 *
 * @property success 请求是否成功
 * @property errorCode 服务端返回码（失败回调时为回调的 code）
 * @property message 结果提示
 * @property model 开播返回数据
 */
internal data class StartLiveHttpResult(
    val success: Boolean,
    val errorCode: Int,
    val message: String,
    val model: HnLiveRoomStartModel?
)
