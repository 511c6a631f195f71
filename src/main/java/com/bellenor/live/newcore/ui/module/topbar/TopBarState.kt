package com.bellenor.live.newcore.ui.module.topbar

/**
 * 顶栏页面状态。
 */
data class TopBarState(
    val roomId: String = "",
    val hostUserId: String = "",
    val hostNickname: String = "",
    val hostAvatar: String = "",
    /** 房主头像框 id，默认为 "0"。 */
    val hostAvatarFrameId: String = "0",
    /** 房主头像框动效资源来源，与 [hostFrameSvga] 配对。 */
    val hostFrameSource: String = "",
    /** 房主头像框 SVGA 资源，与 [hostFrameSource] 配对。 */
    val hostFrameSvga: String = "",
    val roomNumber: String = "",
    val roomOnLive: Boolean = false,
    val meIsHost: Boolean = false,
    val isAdmin: Boolean = false,
    val roomNoticeTitle: String = "",
    val roomNoticeWord: String = "",
    val collectFlg: String = "",
    val roomOnlineCount: Int = 0,
    /** 麦位用户拼贴头像 URL。 */
    val pileAvatarUrls: List<String> = emptyList(),
    /** 观众数据是否已同步。 */
    val audienceSynced: Boolean = false,
    /** 顶栏“观众”胶囊展示文案（观众人数的格式化形态）。 */
    val audienceCountText: String = TopBarAudienceFormat.formatAudienceCount(0),
    /** 顶栏“贡献”胶囊展示文案。 */
    val contributionText: String = "0",
    val hotRankText: String = "",
    /** 本场直播时长基数（秒）。 */
    val liveDurationSecBase: Long = 0,
)
