package com.bellenor.live.newcore.ui.module.livecore

/**
 * 直播间 API 接口
 * 定义直播相关的网络请求能力
 */
interface LiveRoomApi {
    /**
     * 获取直播间详情
     * @param roomId 直播间 ID
     * @param roomAuth 房间授权信息
     * @return 直播间详情响应
     */
    suspend fun fetchRoomDetail(
        roomId: String,
        roomAuth: String = ""
    ): RoomDetailResponse

    /**
     * 开始直播
     * @param request 开始直播请求
     * @return 开始直播响应
     */
    suspend fun startLive(request: StartLiveRequest): StartLiveResponse
}
